/*
 * Holds the train-choice screen's state: the route title, the train number label, the list of
 * trains and a flag for an expired session. These are filled once at creation from the current
 * order value. onTrainChange fetches the chosen train off the main thread and handles the result
 * on the main thread. On success it reports analytics, stores the train info and navigates, and it
 * resets the order when asked to. An HTTP 419 response raises sessionExpired in place of showing
 * an error, and the fragment's dialog callbacks lower it and may retry.
 */
package com.galrobex.clean.presentation.valviTro

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.domain.interactors.infoInteractor.InfoInteractor
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.presentation.deliverySelector.models.TrainFullInfoUiModel
import com.galrobex.core.BaseViewModel
import com.galrobex.navigation.Screens
import com.galrobex.utils.extensions.getErrorMessage
import com.github.terrakok.cicerone.Router
import com.my.tracker.MyTracker
import com.yandex.metrica.YandexMetrica
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.HttpException

class ValviTroViewModel(
    val router: Router,
    private val orderInteractor: OrderInteractor,
    private val infoInteractor: InfoInteractor,
    application: Application
) : BaseViewModel(application) {

    /**
     * The fragment sets this before calling onTrainChange; while it is null, that call returns at
     * once.
     */
    var trainId: String? = null

    val routeTitle = MutableLiveData<String>("")
    val trainNumber = MutableLiveData<String>("")
    val carriages = MutableLiveData<List<TrainFullInfoUiModel.Train>>(listOf())
    val sessionExpired = MutableLiveData<Boolean>(false)
    /**
     * Read once at construction. The fragment searches it by type for each contact link.
     */
    val socialUrls = infoInteractor.getCities()

    init {
        // Reads only the value held at this moment, so later changes are not copied. If there is
        // no value, the fields keep their empty defaults.
        orderInteractor.observeCartCount().value?.let {
            routeTitle.value =
                (it.departureStation?.name.orEmpty() + " - " + it.destinationStation?.name.orEmpty())
            trainNumber.value = it.departureDate
            carriages.value = it.trainsList.orEmpty()
        }
    }

    fun onTrainChange(resetBasketAndDelivery: Boolean) {
        if (trainId == null) return
        showLoading()
        val disposable = orderInteractor.fetchTrainInfo(trainId!!, resetBasketAndDelivery)
            .doFinally { hideLoading() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ trainFullInfo ->
                trainFullInfo.trainFullInfo?.let { trainInfo ->
                    val trainNumber = trainInfo.trainNumber.orEmpty()
                    YandexMetrica.reportEvent(
                        "selectTrain",
                        mapOf(
                            "trainID" to trainNumber
                        )
                    )
                    MyTracker.trackEvent(
                        "selectTrain",
                        mapOf(
                            "trainID" to trainNumber
                        )
                    )
                    // The train info is stored in the interactor before navigating to the next
                    // screen.
                    orderInteractor.setTrainInfo(trainInfo)
                    router.navigateTo(Screens.chooseTeldeLixScreen)
                }
                // The reset runs after the success handling, even when the response carries no
                // train info and no navigation happened.
                if (resetBasketAndDelivery) {
                    orderInteractor.resetOrder()
                }
            }, { throwable ->
                if (throwable is HttpException && throwable.code() == 419) {
                    // Raising the flag and returning skips the generic error message for this
                    // status code.
                    sessionExpired.postValue(true)
                    return@subscribe
                }
                showError(throwable.getErrorMessage())
            })
        // Registered with the view model's other subscriptions instead of being left untracked.
        compositeDisposable.add(disposable)
    }
}

/*
 * Keeps the state of the station picker for train delivery as LiveData that the fragment observes,
 * seeded from the cart's train info when the view model is built. onStationChange checks the
 * picked station against the one already in the order and raises stationMismatch when they differ.
 * Otherwise it asks the server for availability, stores the returned train info and navigates
 * onward. clearBasket sends placeOrder with helper callback objects for loading and errors.
 * Requests run on the io scheduler, deliver on the main thread and are added to
 * compositeDisposable.
 */
package com.galrobex.clean.presentation.chooseTeldeLix

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel.Restaurant
import com.galrobex.clean.presentation.chooseStation.models.StationUiModel
import com.galrobex.clean.presentation.deliverySelector.models.TrainFullInfoUiModel
import com.galrobex.clean.presentation.deliverySelector.models.TrainFullInfoUiModel.TeldeLix
import com.galrobex.core.BaseViewModel
import com.galrobex.models.DeliveryType
import com.galrobex.navigation.Screens
import com.galrobex.utils.Alpha
import com.galrobex.utils.extensions.getErrorMessage
import com.github.terrakok.cicerone.Router
import com.my.tracker.MyTracker
import com.yandex.metrica.YandexMetrica
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.HttpException

class ChooseTeldeLixViewModel(
    application: Application,
    @JvmField val orderInteractor: OrderInteractor,
    private val userInteractor: UserInteractor,
    @JvmField val router: Router
) : BaseViewModel(application) {

    val stations = MutableLiveData<List<TeldeLix>>(emptyList())
    val sessionExpired = MutableLiveData(false)
    val selectedRestaurant = MutableLiveData<Restaurant?>(null)
    val restaurants = MutableLiveData<List<Restaurant>?>(null)
    val trainInfo = MutableLiveData<TrainFullInfoUiModel?>(null)
    /**
     * One-shot signal: Unit asks the fragment to confirm a station change, and null means nothing
     * is pending.
     */
    val stationMismatch = MutableLiveData<Unit?>(null)

    var selectedStationId: Long? = null
        internal set

    var selectedStationCode: String? = null
        internal set

    /**
     * The station already in the cart's order; a pick with another id is held back for
     * confirmation.
     */
    @JvmField var currentStation: StationUiModel? = null
    /**
     * The restaurant from the latest onStationChange call, stored even when that call returns
     * early.
     */
    @JvmField var pendingRestaurant: Restaurant? = null

    init {
        // The cart's current value is read twice. When it is null, the station list stays empty
        // and trainInfo stays null.
        currentStation = orderInteractor.observeCartCount().value?.teldeLix
        val trainInfo = orderInteractor.observeCartCount().value
        if (trainInfo != null) {
            stations.value = trainInfo.deliveryStations ?: emptyList()
            this.trainInfo.value = trainInfo
        }
    }

    fun onStationChange(clearRestaurant: Boolean, restaurant: Restaurant?) {
        pendingRestaurant = restaurant

        // Without both an id and a code there is no pickable station; leaving early keeps the
        // non-null assertions below from throwing.
        if (selectedStationId == null || selectedStationCode == null) return
        // A station different from the one already in the order needs confirmation first
        currentStation?.let {
            // With no station in the order yet, the comparison is skipped and the request goes
            // ahead.
            if (it.id != selectedStationId) {
                stationMismatch.value = Unit
                return
            }
        }

        // Loading is shown before the request and hidden in doFinally on success, error or
        // disposal.
        showLoading()

        orderInteractor.checkAvailability(
            selectedStationId!!,
            selectedStationCode!!,
            clearRestaurant
        )
            .doFinally { hideLoading() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                result.trainFullInfo?.let { info ->
                    val analyticsParams = mapOf(
                        "teldeLixID" to (info.teldeLix?.id?.toString()
                            ?: ""),
                        "teldeLixName" to (info.teldeLix?.name
                            ?: "")
                    )

                    // A missing station id or name is reported as an empty string, and the same
                    // map goes to both analytics services.
                    YandexMetrica.reportEvent(
                        "selectStationDelivery",
                        analyticsParams
                    )
                    MyTracker.trackEvent(
                        "selectStationDelivery",
                        analyticsParams
                    )

                    orderInteractor.setTrainInfo(info)
                    // currentStation is re-read from the cart after setTrainInfo, so the next
                    // onStationChange compares against whatever the cart now holds.
                    currentStation = orderInteractor.observeCartCount().value?.teldeLix
                    router.navigateTo(Screens.chooseRestaurantTrainScreen)

                    if (restaurant != null) {
                        // Details are pushed on top of the restaurant list, so going back from
                        // them returns to the list.
                        router.navigateTo(
                            Screens.restaurantDetailsScreen(
                                restaurant,
                                DeliveryType.TO_TRAIN
                            )
                        )
                    }
                }
                // Runs for every successful result, including one without trainFullInfo, after any
                // navigation above.
                if (clearRestaurant) orderInteractor.resetOrder()
            }, {
                // 419: the basket belongs to another order and has to be cleared
                if (it is HttpException && it.code() == 419)
                    sessionExpired.postValue(true)
                else {
                    Alpha.requireMessage("MESSAGE=${it.stackTraceToString()}")
                    showError(it.getErrorMessage())
                }
            })
            .let(compositeDisposable::add)
    }

    /**
     * Empties the basket on the server (DELETE carts) after the user agreed to change the station,
     * then sends the pending station again.
     */
    fun clearBasket() {
        // Loading is turned on at subscription by ClearBasketOnSubscribe, and a failure is shown
        // through ClearBasketOnError.
        orderInteractor.placeOrder()
            .doOnSubscribe(ClearBasketOnSubscribe(this))
            .doFinally(ChooseTeldeLixAction(this, 0))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ChooseTeldeLixAction(this, 2), ClearBasketOnError(this))
            .let(compositeDisposable::add)
    }
}

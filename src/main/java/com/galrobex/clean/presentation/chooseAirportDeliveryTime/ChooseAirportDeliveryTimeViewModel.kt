/*
 * Holds the airport address chosen for delivery and submits a picked time slot for it. From
 * construction, it copies every address emitted by the user interactor into
 * selectedAirportAddress, which the screen observes. Submitting sends the current address and
 * start text to the order interactor off the main thread. On success, it stores the result as the
 * home airport and opens the restaurant screen.
 */
package com.galrobex.clean.presentation.chooseAirportDeliveryTime

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.domain.interactors.infoInteractor.InfoInteractor
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.core.BaseViewModel
import com.galrobex.models.AirportAddressUiModel
import com.galrobex.navigation.Screens
import com.galrobex.utils.extensions.getErrorMessage
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ChooseAirportDeliveryTimeViewModel(
    application: Application,
    private val infoInteractor: InfoInteractor,
    private val orderInteractor: OrderInteractor,
    private val userInteractor: UserInteractor,
    val router: Router,
) : BaseViewModel(application) {

    /**
     * Starts as null, and the screen ignores null values.
     */
    val selectedAirportAddress = MutableLiveData<AirportAddressUiModel?>(null)
    val socialUrls = infoInteractor.getCities()

    init {
        startAirportDeliveryAddressObserver()
    }

    fun onSubmitAirportDeliveryTime(startTime: String) {
        // The address is read when the call is made, so it can still be null if no address has
        // been emitted yet.
        compositeDisposable.addDisposable(orderInteractor
            .calculateAirportDelivery(selectedAirportAddress.value, startTime)
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ airportAddressUiModel ->
                userInteractor.setHomeAirport(airportAddressUiModel)
                // Runs on the main thread after the home airport has been stored.
                router.navigateTo(Screens.chooseRestaurantAirportDeliveryScreen)
            }, { error ->
                showError(error.getErrorMessage())
            })
        )
    }

    private fun startAirportDeliveryAddressObserver() {
        compositeDisposable.addDisposable(userInteractor
            .observeLoading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ airportAddressUiModel -> selectedAirportAddress.value = airportAddressUiModel }, {})
        )
    }
}

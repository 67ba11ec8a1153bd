/*
 * Holds the basket screen's LiveData. In init it subscribes four interactor streams to consumer
 * objects bound to this view model, so state starts flowing as soon as the view model is built.
 * Reloading the cart, clearing it and submitting an airport time each add a subscription to the
 * same disposables. Each of these works on io and reports on the main thread, where LiveData
 * values may be set directly.
 */
package com.galrobex.clean.presentation.basket.basketMenu

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.clean.presentation.basket.BasketScreenState
import com.galrobex.clean.presentation.restaurantDetails.models.Cart
import com.galrobex.core.BaseViewModel
import com.galrobex.models.AirportAddressUiModel
import com.galrobex.models.DeliveryType
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.CountDownLatch

/**
 * The restaurant basket's state. The streams start when the view model is built; the cart stream
 * starts once the delivery type is known (DeliveryTypeConsumer).
 */
class BasketMenuViewModel(
    application: Application,
    val orderInteractor: OrderInteractor,
    val userInteractor: UserInteractor,
    val router: Router
) : BaseViewModel(application) {

    enum class ScreenState { PAUSED, RESUMED }

    var screenState = ScreenState.PAUSED
    var lastCartHash: Int? = null

    val cartInfo = MutableLiveData<Cart?>()
    val loader = MutableLiveData<Int>()
    val commentLive = MutableLiveData<String?>()
    val deliveryNoteLive = MutableLiveData<String?>()
    val deliveryType = MutableLiveData<DeliveryType?>()
    val airportAddress = MutableLiveData<AirportAddressUiModel?>()

    // Released once the airport address has been received
    val airportLatch = CountDownLatch(1)

    /**
     * Both hold the same state object, which the list's scroll listener changes in place, so a new
     * view restores the last offset from scrollStateLive.
     */
    val basketScreenState = MutableLiveData(BasketScreenState())
    /**
     * Initialised from basketScreenState.value, so both start with one instance. Assigning a new
     * value to either one later does not update the other.
     */
    val scrollStateLive = MutableLiveData(basketScreenState.value)

    val basketData = MutableLiveData<Any?>()
    /**
     * Starts false; a failed loadAirportBasket sets it to true.
     */
    val connectionError = MutableLiveData(false)
    val orderMessage = MutableLiveData<String?>()
    val refreshCart = MutableLiveData(false)

    /**
     * All four subscriptions are registered through addDisposable and live until disposables is
     * cleared. The basket and order-info streams subscribe on computation, the other two on io.
     */
    init {
        addDisposable(disposables, orderInteractor.observeAddress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DeliveryTypeConsumer(this), DeliveryTypeErrorConsumer))
        addDisposable(disposables, userInteractor.observeLoading()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AirportAddressObserverConsumer(this), AirportAddressErrorConsumer))
        addDisposable(disposables, orderInteractor.observeBasket()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LoaderConsumer(this), LoaderErrorConsumer))
        addDisposable(disposables, orderInteractor.observeLoading()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderInfoConsumer(this), OrderInfoErrorConsumer))
    }

    /**
     * Loads the cart from the server again; a failure shows the connection error with its retry
     * button.
     */
    fun loadAirportBasket() {
        // The cart goes first to the interactor's observeCities subject, then to basketData. Both
        // steps happen on the main thread.
        addDisposable(disposables, orderInteractor.getOrderSummary()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cart ->
                orderInteractor.observeCities().onNext(cart)
                basketData.value = cart
            }, {
                // Only the flag is set here; the error is neither shown nor passed to handleError.
                connectionError.value = true
            }))
    }

    /**
     * Deletes the cart on the server, then empties it here.
     */
    fun clearBasket() {
        // Runs placeOrder on io. BasketMenuAction 0 runs in doFinally after success, failure or
        // disposal, and BasketMenuAction 2 runs on success.
        addDisposable(disposables, orderInteractor.placeOrder()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ClearBasketLoadingConsumer(this))
            .doFinally(BasketMenuAction(this, 0))
            .subscribe(BasketMenuAction(this, 2), ClearBasketErrorConsumer(this)))
    }

    /**
     * Sends the chosen airport time slot and saves the airport address that comes back.
     */
    fun onSubmitAirportDeliveryTime(time: String) {
        // airportAddress.value is passed as it is, even when null. BasketMenuAction 1 runs in
        // doFinally whatever the outcome.
        addDisposable(disposables, orderInteractor.calculateAirportDelivery(airportAddress.value, time)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(AirportDeliveryLoadingConsumer(this))
            .doFinally(BasketMenuAction(this, 1))
            .subscribe(AirportAddressConsumer(this), AirportDeliveryErrorConsumer(this)))
    }

    fun handleError(message: String) {
        // The message is kept in orderMessage for the screen and is also shown through the base
        // class's showError.
        orderMessage.value = message
        showError(message)
    }
}

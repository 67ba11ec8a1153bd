/*
 * Holds the basket screen's state as LiveData fed by interactor streams that are subscribed in
 * init, plus three calls the screen makes later. The airport address stream stores the address and
 * opens addressLatch. observeCartInfo holds each cart on a background thread until that latch
 * opens, then hands it to CartInfoConsumer on the main thread. clearBasket and
 * onSubmitAirportDeliveryTime wrap one request each with loading, result and error consumers.
 * Apart from deliveryTimeDisposable, every subscription goes into compositeDisposable.
 */
package com.galrobex.clean.presentation.basket.basketDefault

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.clean.presentation.restaurantDetails.models.Cart
import com.galrobex.core.BaseViewModel
import com.galrobex.models.AirportAddressUiModel
import com.galrobex.models.DeliveryType
import com.github.terrakok.cicerone.Router
import com.my.tracker.MyTracker
import com.yandex.metrica.YandexMetrica
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.CountDownLatch

class BasketDefaultViewModel(
    application: Application,
    val orderInteractor: OrderInteractor,
    val userInteractor: UserInteractor,
    val router: Router
) : BaseViewModel(application) {
    val cartInfo = MutableLiveData<Cart?>(null)
    /**
     * Starts at 1, which BasketDataObserver treats as loading, so the shimmer shows until
     * observeBasket emits a count.
     */
    val loaderState = MutableLiveData<Int?>(1)
    val deliveryTime = MutableLiveData<String?>(null)
    val deliveryAddress = MutableLiveData<String?>(null)
    /**
     * Stays null until observeAddress emits; the adapter then falls back to TO_HOUSE.
     */
    val deliveryType = MutableLiveData<DeliveryType?>(null)
    val airportAddress = MutableLiveData<AirportAddressUiModel?>(null)
    /**
     * The cart subscription of observeCartInfo; it is kept separately from compositeDisposable so
     * the fragment can end it on pause.
     */
    var deliveryTimeDisposable: Disposable? = null

    // Released once the airport delivery address has been received
    val addressLatch = CountDownLatch(1)

    init {
        // Errors are swallowed, so if this stream fails before its first value, the latch never
        // opens. Only the first address counts the latch down; later ones just replace the value.
        addDisposable(compositeDisposable, userInteractor.observeLoading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                airportAddress.value = it
                addressLatch.countDown()
            }, { }))

        addDisposable(compositeDisposable, orderInteractor.observeBasket()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { loaderState.value = it },
                { }
            ))

        addDisposable(compositeDisposable, orderInteractor.observeAddress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Every delivery type is stored, but only airport and train send an analytics
                    // event.
                    deliveryType.value = it
                    when (it) {
                        DeliveryType.TO_AIRPORTS -> {
                            YandexMetrica.reportEvent("goToCartAirport")
                            MyTracker.trackEvent("goToCartAirport")
                        }
                        DeliveryType.TO_TRAIN -> {
                            YandexMetrica.reportEvent("goToCart")
                            MyTracker.trackEvent("goToCart")
                        }
                        else -> { }
                    }
                },
                { }
            ))
    }

    /**
     * Observes the cart off the main thread, waiting for the airport address first when the order
     * goes to an airport.
     */
    fun observeCartInfo() {
        // doOnEach comes before observeOn, so the wait on the latch blocks an io thread and not
        // the main thread. The main thread is where the latch is counted down. It also sees error
        // and completion notifications, so those wait too.
        deliveryTimeDisposable = orderInteractor.observeCities()
            .subscribeOn(Schedulers.io())
            .doOnEach(AwaitAddressConsumer(this))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CartInfoConsumer(this), IgnoreErrorConsumer)
    }

    /**
     * Deletes the cart on the server, then empties it here and leaves the screen.
     */
    fun clearBasket() {
        // doFinally runs action 0 after success, error or disposal. Action 2 handles only success.
        addDisposable(compositeDisposable, orderInteractor.placeOrder()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ClearBasketLoadingConsumer(this))
            .doFinally(BasketDefaultAction(this, 0))
            .subscribe(BasketDefaultAction(this, 2), ClearBasketErrorConsumer(this)))
    }

    /**
     * Sends the chosen airport time slot and keeps the airport address that comes back.
     */
    fun onSubmitAirportDeliveryTime(time: String) {
        // The current airportAddress, possibly null, is sent with the chosen time. doFinally runs
        // action 1 whatever the outcome.
        addDisposable(compositeDisposable, orderInteractor.calculateAirportDelivery(airportAddress.value, time)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(SubmitLoadingConsumer(this))
            .doFinally(BasketDefaultAction(this, 1))
            .subscribe(SubmitAddressConsumer(this), SubmitErrorConsumer(this)))
    }
}

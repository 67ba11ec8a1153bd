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

/**
 * Holds the basket screen state as LiveData, which is written only from main-thread callbacks, and
 * keeps every subscription in compositeDisposable.
 */
class BasketDefaultViewModel(
    application: Application,
    val orderInteractor: OrderInteractor,
    val userInteractor: UserInteractor,
    val router: Router
) : BaseViewModel(application) {
    val cartInfo = MutableLiveData<Cart?>(null)
    /**
     * Starts at 1, so the loader shows before the basket stream first emits; a value above zero
     * means loading.
     */
    val loaderState = MutableLiveData<Int?>(1)
    val deliveryTime = MutableLiveData<String?>(null)
    val deliveryAddress = MutableLiveData<String?>(null)
    val deliveryType = MutableLiveData<DeliveryType?>(null)
    val airportAddress = MutableLiveData<AirportAddressUiModel?>(null)
    /**
     * Not assigned here; it is kept separately from compositeDisposable.
     */
    var deliveryTimeDisposable: Disposable? = null

    // Released once the airport delivery address has been received
    val addressLatch = CountDownLatch(1)

    /**
     * These subscriptions start as soon as the view model is built, before any view observes the
     * LiveData.
     */
    init {
        addDisposable(compositeDisposable, userInteractor.observeLoading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                airportAddress.value = it
                // Counting down after the value is set means a thread waiting on the latch sees
                // the airport address already stored. Later emissions leave the latch at zero.
                addressLatch.countDown()
            }, { }))

        // Each basket emission replaces the loader state that the fragment reacts to.
        addDisposable(compositeDisposable, orderInteractor.observeBasket()
            .subscribeOn(Schedulers.b)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { loaderState.value = it },
                { }
            ))

        addDisposable(compositeDisposable, orderInteractor.observeAddress()
            .subscribeOn(Schedulers.c)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The type is stored before the events are sent, so observers have it even for
                    // types that send no event.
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
}

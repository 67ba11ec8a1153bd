/*
 * Handles a chosen delivery type. It stores the type, subscribes to the cart stream, and reports
 * an analytics event for train and airport delivery.
 */
package com.galrobex.clean.presentation.basket.basketMenu

import com.galrobex.models.DeliveryType
import com.my.tracker.MyTracker
import com.yandex.metrica.YandexMetrica

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

internal class DeliveryTypeConsumer(
    private val viewModel: BasketMenuViewModel
) : Consumer<DeliveryType> {

    override fun accept(type: DeliveryType) {
        // Must be set before subscribing, because ObserveCartInfoConsumer reads deliveryType.value
        // with a non-null assertion.
        viewModel.deliveryType.value = type
        // The stream runs on the io scheduler, so the airportLatch wait done by doOnEach for
        // airport delivery blocks a background thread rather than the main thread. Results then
        // move to the main thread for CartInfoConsumer.
        viewModel.addDisposable(
            viewModel.disposables, viewModel.orderInteractor.observeCities()
                .subscribeOn(Schedulers.io())
                .doOnEach(ObserveCartInfoConsumer(viewModel))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CartInfoConsumer(viewModel), CartInfoErrorConsumer)
        )
        // Other delivery types send no event.
        when (type) {
            DeliveryType.TO_TRAIN -> {
                YandexMetrica.reportEvent("goToCart")
                MyTracker.trackEvent("goToCart")
            }
            DeliveryType.TO_AIRPORTS -> {
                YandexMetrica.reportEvent("goToCartAirport")
                MyTracker.trackEvent("goToCartAirport")
            }
            else -> {}
        }
    }
}

package com.galrobex.clean.presentation.basket.basketDefault

import com.galrobex.models.DeliveryType
import io.reactivex.rxjava3.core.Notification
import io.reactivex.rxjava3.functions.Consumer

/**
 * Blocks the calling thread for airport delivery until the view model's first airport address
 * arrives.
 */
class AwaitAddressConsumer(private val viewModel: BasketDefaultViewModel) : Consumer<Notification<*>> {
    override fun accept(t: Notification<*>) {
        // Airport delivery needs the airport address before the cart can be processed
        if (viewModel.orderInteractor.observeAddress().value!! == DeliveryType.TO_AIRPORTS) {
            // This waits with no timeout, so it must not run on the main thread, which is the
            // thread that counts the latch down.
            viewModel.addressLatch.await()
        }
    }
}

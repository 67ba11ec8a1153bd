package com.galrobex.clean.presentation.basket.basketMenu

import com.galrobex.models.DeliveryType

import io.reactivex.rxjava3.core.Notification
import io.reactivex.rxjava3.functions.Consumer

internal class ObserveCartInfoConsumer(
    private val viewModel: BasketMenuViewModel
) : Consumer<Notification<*>> {

    /**
     * Runs for every notification, including errors and completion, before the switch to the main
     * thread.
     */
    override fun accept(notification: Notification<*>) {
        // For airport delivery, block until the airport address has been received
        if (viewModel.deliveryType.value!! == DeliveryType.TO_AIRPORTS) {
            // Blocks the background thread until the airport address observer counts the latch
            // down.
            viewModel.airportLatch.await()
        }
    }
}

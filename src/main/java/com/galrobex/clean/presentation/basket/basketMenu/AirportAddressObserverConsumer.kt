/*
 * Publishes each received airport address to the view model, then releases airportLatch.
 */
package com.galrobex.clean.presentation.basket.basketMenu

import com.galrobex.models.AirportAddressUiModel

import io.reactivex.rxjava3.functions.Consumer

internal class AirportAddressObserverConsumer(
    private val viewModel: BasketMenuViewModel
) : Consumer<AirportAddressUiModel> {

    override fun accept(model: AirportAddressUiModel) {
        viewModel.airportAddress.value = model
        // Counted down only after the assignment, so any thread released by the latch already
        // finds the address set.
        viewModel.airportLatch.countDown()
    }
}

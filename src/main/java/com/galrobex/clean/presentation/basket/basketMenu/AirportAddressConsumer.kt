package com.galrobex.clean.presentation.basket.basketMenu

import com.galrobex.models.AirportAddressUiModel

import io.reactivex.rxjava3.functions.Consumer

internal class AirportAddressConsumer(
    private val viewModel: BasketMenuViewModel
) : Consumer<AirportAddressUiModel> {

    /**
     * Hands the received airport address to the airport delivery object to be saved.
     */
    override fun accept(model: AirportAddressUiModel) {
        viewModel.airportDelivery.saveAirportAddress(model)
    }

}

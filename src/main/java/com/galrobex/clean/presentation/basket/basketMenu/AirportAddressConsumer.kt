package com.galrobex.clean.presentation.basket.basketMenu

import com.galrobex.models.AirportAddressUiModel

import io.reactivex.rxjava3.functions.Consumer

internal class AirportAddressConsumer(
    private val viewModel: BasketMenuViewModel
) : Consumer<AirportAddressUiModel> {

    /**
     * Saves the received airport address as the user's airport.
     */
    override fun accept(model: AirportAddressUiModel) {
        viewModel.userInteractor.setHomeAirport(model)
    }

}

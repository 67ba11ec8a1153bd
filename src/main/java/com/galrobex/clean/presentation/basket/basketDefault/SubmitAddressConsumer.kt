/*
 * Passes the airport address returned for a submitted delivery time on to
 * userInteractor.setHomeAirport.
 */
package com.galrobex.clean.presentation.basket.basketDefault

import com.galrobex.models.AirportAddressUiModel
import io.reactivex.rxjava3.functions.Consumer

class SubmitAddressConsumer(private val viewModel: BasketDefaultViewModel) :
    Consumer<AirportAddressUiModel> {
    override fun accept(t: AirportAddressUiModel) {
        viewModel.userInteractor.setHomeAirport(t)
    }
}

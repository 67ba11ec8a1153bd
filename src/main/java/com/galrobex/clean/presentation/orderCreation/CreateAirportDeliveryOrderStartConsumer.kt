/*
 * Calls showLoading on the view model when the airport order request is subscribed, before the
 * server answers.
 */
package com.galrobex.clean.presentation.orderCreation

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class CreateAirportDeliveryOrderStartConsumer(
    private val orderCreationViewModel: OrderCreationViewModel
) : Consumer<Disposable> {
    override fun accept(it: Disposable) {
        orderCreationViewModel.showLoading()
    }
}

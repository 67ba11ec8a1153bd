/*
 * Calls the view model's showLoading as soon as the basket-clearing request is subscribed, before
 * any reply arrives.
 */
package com.galrobex.clean.presentation.orderCreation

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class ClearBasketStartConsumer (
    private val orderCreationViewModel: OrderCreationViewModel
) : Consumer<Disposable> {
    override fun accept(it: Disposable) {
        orderCreationViewModel.showLoading()
    }
}

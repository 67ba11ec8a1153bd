/*
 * Runs when the clear-basket chain in onClearBasketClicked is subscribed, and calls clearBasket,
 * which shows the loading state.
 */
package com.galrobex.clean.presentation.restaurantDetails

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ClearBasketStartConsumer(
    private val viewModel: RestaurantDetailsViewModel
) : Consumer<Disposable> {
    override fun accept(it: Disposable) {
        viewModel.clearBasket()
    }
}

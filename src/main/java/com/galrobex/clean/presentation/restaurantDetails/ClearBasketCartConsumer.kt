/*
 * Success handler of onClearBasketClicked: pushes the resulting cart into observeCities(), whose
 * subscriber in the view model refreshes the totals.
 */
package com.galrobex.clean.presentation.restaurantDetails

import com.galrobex.clean.presentation.restaurantDetails.models.Cart
import io.reactivex.rxjava3.functions.Consumer

class ClearBasketCartConsumer(
    private val viewModel: RestaurantDetailsViewModel
): Consumer<Cart> {
    override fun accept(cart: Cart) {
        viewModel.orderInteractor.observeCities().onNext(cart)
    }
}

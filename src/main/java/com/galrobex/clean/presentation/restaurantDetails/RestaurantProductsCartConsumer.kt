/*
 * Success handler of start: pushes the cart returned by RestaurantProductsMapper into
 * observeCities(), so the init subscriber updates the totals.
 */
package com.galrobex.clean.presentation.restaurantDetails

import com.galrobex.clean.presentation.restaurantDetails.models.Cart
import io.reactivex.rxjava3.functions.Consumer

class RestaurantProductsCartConsumer(
    private val viewModel: RestaurantDetailsViewModel
) : Consumer<Cart> {
    override fun accept(cart: Cart) {
        viewModel.orderInteractor.observeCities().onNext(cart)
    }
}

/*
 * Error handler of onClearBasketClicked: converts the throwable with getErrorMessage and passes
 * the message to showError.
 */
package com.galrobex.clean.presentation.restaurantDetails

import com.galrobex.utils.extensions.getErrorMessage
import io.reactivex.rxjava3.functions.Consumer

class ClearBasketErrorConsumer(
    private val viewModel: RestaurantDetailsViewModel
): Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.showError(t.getErrorMessage())
    }
}

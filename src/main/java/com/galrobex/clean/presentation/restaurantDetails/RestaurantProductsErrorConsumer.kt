/*
 * Error handler of start: when either load or the mapper fails, the text from getErrorMessage goes
 * to showError.
 */
package com.galrobex.clean.presentation.restaurantDetails

import com.galrobex.utils.extensions.getErrorMessage
import io.reactivex.rxjava3.functions.Consumer

class RestaurantProductsErrorConsumer(
    private val viewModel: RestaurantDetailsViewModel
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        viewModel.showError(it.getErrorMessage())
    }
}

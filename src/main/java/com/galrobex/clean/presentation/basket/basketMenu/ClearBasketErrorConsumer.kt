/*
 * Converts each error to a message with getErrorMessage and hands it to the view model's
 * handleError.
 */
package com.galrobex.clean.presentation.basket.basketMenu

import com.galrobex.utils.extensions.getErrorMessage

import io.reactivex.rxjava3.functions.Consumer

internal class ClearBasketErrorConsumer(
    private val viewModel: BasketMenuViewModel
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        viewModel.handleError(error.getErrorMessage())
    }
}

/*
 * Shows the failure's message, as extracted by getErrorMessage(), through the view model's error
 * display.
 */
package com.galrobex.clean.presentation.basket.basketRedesign

import com.galrobex.utils.extensions.getErrorMessage
import io.reactivex.rxjava3.functions.Consumer

internal class ClearBasketErrorConsumer(private val viewModel: BasketRedesignViewModel) :
    Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        viewModel.showError(throwable.getErrorMessage())
    }
}

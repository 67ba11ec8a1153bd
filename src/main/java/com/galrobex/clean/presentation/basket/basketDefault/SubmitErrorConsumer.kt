/*
 * Turns a failed airport-time submission into an on-screen error with the throwable's message.
 */
package com.galrobex.clean.presentation.basket.basketDefault

import com.galrobex.utils.extensions.getErrorMessage
import io.reactivex.rxjava3.functions.Consumer

class SubmitErrorConsumer(private val viewModel: BasketDefaultViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.showError(t.getErrorMessage())
    }
}

package com.galrobex.clean.presentation.basket.basketRedesign

import io.reactivex.rxjava3.functions.Consumer

/**
 * Shows the failure's own message as the error text.
 */
internal class AuthorizationErrorConsumer(private val viewModel: BasketRedesignViewModel) :
    Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        viewModel.showError(throwable.localizedMessage ?: throwable.toString())
    }
}

package com.galrobex.clean.presentation.orderCreation

import io.reactivex.rxjava3.functions.Consumer

internal class AuthorizeWithTelegramErrorConsumer(
    private val orderCreationViewModel: OrderCreationViewModel
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Shows the throwable's own message as the error message.
        orderCreationViewModel.showError(it.localizedMessage ?: it.toString())
    }
}

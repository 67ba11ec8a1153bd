package com.galrobex.clean.presentation.appWelcome

import io.reactivex.rxjava3.functions.Consumer

internal class AuthorizeWithTelegramErrorConsumer(private val viewModel: AppWelcomeViewModel) :
    Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // The throwable's own message becomes the error message.
        viewModel.showError(message = t.localizedMessage ?: t.toString())
    }
}

/*
 * Turns any error from the captcha stream into one fixed message on the view model, ignoring the
 * throwable.
 */
package com.galrobex.clean.presentation.registration

import io.reactivex.rxjava3.functions.Consumer

internal class CaptchaErrorConsumer(private val viewModel: RegistrationViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.showError("Unknown error = #2")
    }
}

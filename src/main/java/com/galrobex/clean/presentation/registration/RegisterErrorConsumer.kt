/*
 * Shows a registration failure as text built from the throwable's message, which prints as null
 * when absent.
 */
package com.galrobex.clean.presentation.registration

import io.reactivex.rxjava3.functions.Consumer

internal class RegisterErrorConsumer(private val viewModel: RegistrationViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.showError("Error=${error.message}")
    }
}

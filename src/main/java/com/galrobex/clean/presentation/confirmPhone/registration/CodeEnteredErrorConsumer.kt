/*
 * Shows any error from confirming the entered code as a message through the view model, using
 * getErrorMessage.
 */
package com.galrobex.clean.presentation.confirmPhone.registration

import com.galrobex.utils.extensions.getErrorMessage
import io.reactivex.rxjava3.functions.Consumer

class CodeEnteredErrorConsumer(
    private val viewModel: ConfirmRegistrationPhoneViewModel
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.showMessage(t.getErrorMessage())
    }
}

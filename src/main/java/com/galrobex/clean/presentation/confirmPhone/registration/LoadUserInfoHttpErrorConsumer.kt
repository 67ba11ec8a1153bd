/*
 * Shows a message for user-info load failures only when the error is a Retrofit HttpException; any
 * other throwable is ignored here.
 */
package com.galrobex.clean.presentation.confirmPhone.registration

import com.galrobex.utils.extensions.getErrorMessage
import io.reactivex.rxjava3.functions.Consumer
import retrofit2.HttpException

class LoadUserInfoHttpErrorConsumer(
    private val viewModel: ConfirmRegistrationPhoneViewModel
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        if (t !is HttpException) return

        viewModel.showMessage(t.getErrorMessage())
    }
}

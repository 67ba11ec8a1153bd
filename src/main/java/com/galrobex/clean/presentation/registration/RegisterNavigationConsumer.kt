/*
 * On a successful register call, navigates to the phone confirmation screen and passes it the
 * SmsSendRegisterUiModel that the call emitted.
 */
package com.galrobex.clean.presentation.registration

import com.galrobex.navigation.Screens
import io.reactivex.rxjava3.functions.Consumer

internal class RegisterNavigationConsumer(private val viewModel: RegistrationViewModel) : Consumer<SmsSendRegisterUiModel> {
    override fun accept(model: SmsSendRegisterUiModel) {
        viewModel.router.navigateTo(Screens.confirmPhoneScreen(model))
    }
}

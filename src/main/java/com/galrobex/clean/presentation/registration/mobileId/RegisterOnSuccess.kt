/*
 * On a successful sign-up, navigates forward to a verification fragment. Its factory is given the
 * url from the returned model and true.
 */
package com.galrobex.clean.presentation.registration.mobileId

import app.callbacks.MobileIdVerificationScreenFactory
import com.galrobex.clean.presentation.mobileIdVerification.RegisterMobileIdUiModel
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.reactivex.rxjava3.functions.Consumer

class RegisterOnSuccess(private val viewModel: RegistrationMobileIdViewModel) :
    Consumer<RegisterMobileIdUiModel> {
    override fun accept(model: RegisterMobileIdUiModel) {
        viewModel.router.navigateTo(
            FragmentScreen(
                "MobileIdRegistrationScreen",
                fragmentCreator = MobileIdVerificationScreenFactory(model.url, true)
            )
        )
    }
}

/*
 * Shows the view model's loading state as soon as the sign-up call is subscribed.
 */
package com.galrobex.clean.presentation.registration.mobileId

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class RegisterOnSubscribe(private val viewModel: RegistrationMobileIdViewModel) : Consumer<Disposable> {
    override fun accept(it: Disposable) {
        return viewModel.showLoading()
    }
}

/*
 * Calls the view model's showLoading when the user-info load is subscribed, before any result
 * arrives.
 */
package com.galrobex.clean.presentation.confirmPhone.registration

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadUserInfoStartConsumer(
    private val viewModel: ConfirmRegistrationPhoneViewModel
) : Consumer<Disposable> {
    override fun accept(t: Disposable) = viewModel.showLoading()
}

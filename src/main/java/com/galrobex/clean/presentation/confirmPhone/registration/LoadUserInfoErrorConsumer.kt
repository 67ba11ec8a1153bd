/*
 * Marks any failure of the user-info load by setting the view model's errorLiveData to Unit.
 */
package com.galrobex.clean.presentation.confirmPhone.registration

import io.reactivex.rxjava3.functions.Consumer

class LoadUserInfoErrorConsumer(
    private val viewModel: ConfirmRegistrationPhoneViewModel
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.errorLiveData.value = Unit
    }
}

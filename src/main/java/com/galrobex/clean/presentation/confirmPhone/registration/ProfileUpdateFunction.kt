/*
 * Maps the profile returned by the phone confirmation to the updateProfile Completable, so the
 * confirmation chain finishes only after the profile update completes.
 */
package com.galrobex.clean.presentation.confirmPhone.registration

import com.galrobex.clean.presentation.profile.ProfileUiModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class ProfileUpdateFunction(
    private val viewModel: ConfirmRegistrationPhoneViewModel
) : Function<ProfileUiModel, Completable> {
    override fun apply(t: ProfileUiModel): Completable {
        return viewModel.userInteractor.updateProfile(t)
    }
}

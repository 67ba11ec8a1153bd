/*
 * Click handler that resends the registration SMS by rebuilding the registration request from the
 * stored smsRegisterModel and calling register again. On success the server message is shown and
 * the countdown restarts; on failure the error message is shown.
 */
package com.galrobex.clean.presentation.confirmPhone.registration

import android.view.View
import com.galrobex.clean.data.web.RegistrationRequest
import com.galrobex.utils.extensions.getErrorMessage
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ResendCodeClickHandler(
    private val fragment: ConfirmRegistrationPhoneFragment
) : (View) -> Unit {
    override fun invoke(p1: View) {
        val viewModel = fragment.viewModel
        // smsRegisterModel is a mutable property, so the reads below use !! instead of a smart
        // cast.
        if (viewModel.smsRegisterModel == null) return

        val registrationRequest = RegistrationRequest(
            phoneNumber = viewModel.smsRegisterModel!!.phone,
            userName = viewModel.smsRegisterModel!!.username,
            email = viewModel.smsRegisterModel!!.email,
            birthday = viewModel.smsRegisterModel!!.birthDay
        )
        with(viewModel) {
            // Loading is shown on subscribe, and doFinally hides it after success, error or
            // disposal alike.
            compositeDisposable.addDisposable(viewModel.userInteractor
                .register(registrationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewModel.showLoading() }
                .doFinally { viewModel.hideLoading() }
                .subscribe({
                    viewModel.showMessage(it.message)
                    viewModel.startCountDownTimer()
                }, {
                    viewModel.showMessage(it.getErrorMessage())
                }))
        }
    }
}

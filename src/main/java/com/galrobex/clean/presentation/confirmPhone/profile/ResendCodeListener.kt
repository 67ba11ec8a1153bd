/*
 * Handles taps on the resend text. It sends a profile update carrying the stored verification
 * value, restarts the countdown on success, and shows the error otherwise. It does nothing when no
 * verification value is set.
 */
package com.galrobex.clean.presentation.confirmPhone.profile

import android.view.View
import com.galrobex.clean.data.web.UpdateProfileRequest
import com.galrobex.utils.extensions.getErrorMessage
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ResendCodeListener(
    private val fragment: ConfirmProfilePhoneFragment
) : (@JvmSuppressWildcards View) -> Unit {
    override fun invoke(view: View) {
        with(fragment) {
            viewModel.let { viewModel ->
                viewModel.smsCodeVerification?.let { previousVerification ->
                    val request = UpdateProfileRequest(previousVerification, null, null, null)

                    viewModel.apply {
                        // The request runs on the IO scheduler with loading shown until it ends.
                        // The subscription is kept in the view model's disposables.
                        disposables.addDisposable(userInteractor
                            .submitProfileUpdate(request)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe { showLoading() }
                            .doFinally(::hideLoading)
                            .subscribe({ startCountDownTimer() }, {
                                // On failure the countdown is not restarted.
                                error -> showError(error.getErrorMessage())
                            }))
                    }
                }
            }
        }
    }
}

/*
 * Handles a tap on the fragment's resend button. If the view model has a phone, it calls
 * checkPhone on the IO scheduler, then shows the returned message and restarts the countdown. On
 * failure it shows the error text instead.
 */
package com.galrobex.clean.presentation.confirmPhone.authorization

import android.view.View
import com.galrobex.utils.extensions.getErrorMessage
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ResendCodeClickHandler(
    private val fragment: ConfirmAuthorizationPhoneFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.run {
            val phone = phone
            if (phone != null) {
                val compositeDisposable = compositeDisposable
                // Loading is shown on subscribe and hidden in doFinally, so it ends on both
                // success and error.
                val smsSendLoginUiModelSingle =
                    userInteractor.checkPhone(phone)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { showLoading() }
                        .doFinally(::hideLoading)
                        .subscribe(
                            { smsSendLoginUiModel ->
                                showMessage(smsSendLoginUiModel.message)
                                // The new timer starts from "03:00". Because timerLiveData is no
                                // longer null, its first flag is now false.
                                startCountDownTimer()
                            }, { error ->
                                showMessage(error.getErrorMessage())
                            }
                        )
                // Uses the view model's compositeDisposable, the same one that holds the timer and
                // code-check subscriptions.
                addDisposable(compositeDisposable, smsSendLoginUiModelSingle)
            }
        }
    }
}

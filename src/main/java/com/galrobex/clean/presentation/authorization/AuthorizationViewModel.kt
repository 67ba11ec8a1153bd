/*
 * observeCaptchaResult validates the phone, subscribes for one value on observeErrors and then
 * emits true on it itself. requestLoginCode then runs checkPhone on io, with the loader shown, and
 * navigates to the confirmation screen on success. Every subscription joins the base class's
 * disposables.
 */
package com.galrobex.clean.presentation.authorization

import android.app.Application
import app.callbacks.StringArgScreenFactory
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.core.BaseViewModel
import com.galrobex.utils.extensions.checkNineCharLength
import com.galrobex.utils.extensions.getErrorMessage
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Sign-in by SMS: asks the server to send a login code to the phone, then opens the code
 * confirmation screen for it.
 */
class AuthorizationViewModel(
    val router: Router,
    val userInteractor: UserInteractor,
    application: Application
) : BaseViewModel(application) {

    /**
     * Takes the nine digits typed after the fixed "79". As on the registration screen, the captcha
     * result arrives on the user interactor's result stream and is emitted there at once; a true
     * result sends the code request.
     */
    fun observeCaptchaResult(rawPhone: String) {
        // checkNineCharLength throws IllegalArgumentException on a bad length; its message is
        // shown and the method returns before any subscription. A valid 912345678 becomes
        // 79912345678.
        val phone = try {
            rawPhone.checkNineCharLength()
            "79$rawPhone"
        } catch (err: IllegalArgumentException) {
            err.message?.let { showError(it) }
            return
        }
        // The subscription is made before the onNext below, so it sees that value. take(1) then
        // ends it, and any value other than true does nothing.
        disposables.addDisposable(
            userInteractor.observeErrors()
                .take(1)
                .subscribe { if (it == true) requestLoginCode(phone) }
        )
        userInteractor.observeErrors().onNext(true)
    }

    /**
     * POST users/login; on success the confirmation screen gets the phone the server answered for.
     */
    private fun requestLoginCode(phone: String) {
        disposables.addDisposable(
            userInteractor.checkPhone(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    {
                        // The phone from the server's reply is passed on, not the one typed here.
                        val phone = it.phone
                        // StringArgScreenFactory is called with that phone, kind 2 and the
                        // FragmentFactory that Cicerone passes in.
                        router.navigateTo(FragmentScreen("ConfirmAuthorizationPhoneFragment") {
                            StringArgScreenFactory(phone, 2)(it)
                        })
                    },
                    { showError(it.getErrorMessage()) }
                )
        )
    }
}

/*
 * On submit, checks the typed digits and builds the full number from them, then starts
 * authorization through the view model. If the user is already logged in, authorize runs at once.
 * Otherwise a one-shot subscription to the interactor's error stream is set up first, and true is
 * pushed into that stream. The subscription then exits the router and authorizes only if the user
 * is logged in by then. Subscribing must happen before onNext, or the first value would be missed.
 */
package com.galrobex.clean.presentation.authorization.mobileId

import android.view.View
import com.galrobex.databinding.FragmentAuthorizationBinding
import com.galrobex.utils.extensions.checkNineCharLength

class MobileIdClickListener(
        private val fragment: AuthorizationMobileIdFragment,
        private val binding: FragmentAuthorizationBinding): View.OnClickListener {
    override fun onClick(view: View?) {
        with (fragment.viewModel) {
            val phone = binding.phoneEditText.rawText
            // onError shows the exception message, if there is one, and always returns null, which
            // marks the phone as unusable.
            fun onError(
                    err: IllegalArgumentException
            ): Nothing? {
                err.message?.let { showError(it) }

                return null
            }
            // The entered digits follow the fixed "79" prefix of the full number
            fun phoneToSend() = try {
                // Any IllegalArgumentException from the length check turns the result into null.
                // Otherwise, for example, "123456789" becomes "79123456789".
                phone.checkNineCharLength()
                "79$phone"
            } catch (err: IllegalArgumentException) {
                onError(err)
            }
            // A null phone skips the whole block, so nothing is sent or navigated.
            phoneToSend()?.also { phoneToSend ->
                userInteractor.run {
                    // A logged-in user skips the error-stream round trip entirely.
                    if (isLoggedIn()) {
                        authorize(phoneToSend)
                    } else {
                        // take(1) ends the subscription after the first value, whatever that value
                        // is.
                        observeErrors()
                                .take(1)
                                .subscribe(
                                        {
                                            // The router call runs on the first emission and on error,
                                            // before any authorization.
                                            router.exit()
                                            // Only a true value leads on to the login check; false
                                            // or null values do nothing past the exit.
                                            if (it == true) {
                                                // The login state is checked again here, after the
                                                // emission, and not reused from the earlier check.
                                                if (isLoggedIn()) {
                                                    authorize(phoneToSend)
                                                }
                                                else {
                                                    // This message is shown when the user is still not
                                                    // logged in after the emission, and no request is
                                                    // made.
                                                    showError("Ошибка проверки данных. Попробуйте почистить кеш и попробовать снова")
                                                }
                                            }
                                        },
                                        { router.exit() })
                                .let(disposables::add)

                        // Emits true twice; the subscriber above takes only the first, so the
                        // router exits once and authorize runs at most once.
                        observeErrors().onNext(true)
                        observeErrors().onNext(true)
                    }
                }
            }
        }
    }
}

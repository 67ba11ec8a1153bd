/*
 * Handles the submit tap on the registration form. It reads the email and the raw digits of the
 * masked phone field, and checks them. If both checks pass, it builds a RegistrationRequest. When
 * the user interactor reports a logged-in state, it runs sign-up on an IO thread and delivers
 * results on the main thread. Separate callback objects handle loading, completion, success and
 * error, and all of them share the fragment's view model.
 */
package com.galrobex.clean.presentation.registration.mobileId

import android.view.View
import com.galrobex.clean.data.web.RegistrationRequest
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractorAction
import com.galrobex.databinding.FragmentRegistrationBinding
import com.galrobex.utils.extensions.checkNineCharLength
import com.galrobex.utils.extensions.checkNotEmpty
import com.galrobex.utils.extensions.hideKeyboard
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class RegisterClickListener(
    private val fragment: RegistrationMobileIdFragment,
    private val binding: FragmentRegistrationBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        view!!.hideKeyboard()

        with(fragment.viewModel) {
            val email = binding.inputEditText.text.toString()
            val phone = binding.maskedInput.rawText

            var request: RegistrationRequest? = null

            val followingPhoneNumber = userInteractor

            // Each check signals failure by throwing. The exception's message, if any, is shown,
            // and request stays null, so the sign-up call below is skipped.
            try {
                phone.checkNineCharLength()

                // The raw digits get the prefix 79, so nine digits such as 123456789 become
                // 79123456789.
                val phoneNumber = "79$phone"

                email.checkNotEmpty()
                request = RegistrationRequest(phoneNumber, email, null, null)

            } catch (e: Exception) {
                e.message?.let { showError(it) }
            }

            if (request != null) {
                if (followingPhoneNumber.isLoggedIn()) {
                    addDisposable(
                        compositeDisposable,
                        followingPhoneNumber.signUp(request)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(RegisterOnSubscribe(this))
                            .doFinally(OrderInteractorAction(17, this))
                            .subscribe(
                                RegisterOnSuccess(this),
                                RegisterOnError(this)
                            )
                    )
                } else {
                    showError("Ошибка создания данных. Попробуйте почистить кеш и попробовать снова")
                }
            }
        }
    }
}

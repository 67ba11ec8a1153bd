/*
 * Validates the form on submit and, when it is valid, waits for the captcha stream before
 * registering. The listener subscribes to the first value of observeErrors() and then pushes true
 * into it. This order makes sure the subscription is already listening when the value arrives, and
 * CaptchaResultConsumer then receives the request.
 */
package com.galrobex.clean.presentation.registration

import android.view.View
import com.galrobex.clean.data.web.RegistrationRequest
import com.galrobex.databinding.FragmentRegistrationBinding
import com.galrobex.utils.extensions.checkNineCharLength
import com.galrobex.utils.extensions.checkNotEmpty
import com.galrobex.utils.extensions.hideKeyboard

class RegistrationSubmitClickListener(
    val fragment: RegistrationFragment,
    val binding: FragmentRegistrationBinding
) : View.OnClickListener {

    override fun onClick(v: View) {
        v.hideKeyboard()

        val viewModel = fragment.viewModel
        val name = binding.inputEditText.text.toString()
        val rawText = binding.maskedInput.rawText
        val userInteractor = viewModel.userInteractor
        var request: RegistrationRequest? = null
        // Each check throws on bad input, and the first failure's message is shown; request then
        // stays null, so nothing is sent.
        try {
            rawText.checkNineCharLength()
            // Country code prefix for the masked phone input
            val phone = "79" + rawText
            name.checkNotEmpty()
            // For raw text 123456789 the phone becomes 79123456789, and email and birthday go as
            // null.
            request = RegistrationRequest(phone, name, null, null)
        } catch (e: Exception) {
            e.message?.let { viewModel.showError(it) }
        }
        if (request != null) {
            val disposable = userInteractor.observeErrors()
                .take(1)
                .map { it == true }
                .subscribe(
                    CaptchaResultConsumer(viewModel, request),
                    CaptchaErrorConsumer(viewModel)
                )
            viewModel.addDisposable(viewModel.compositeDisposable, disposable)
            userInteractor.observeErrors().onNext(true)
        }
    }
}

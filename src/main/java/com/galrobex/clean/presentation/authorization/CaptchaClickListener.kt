/*
 * On submit, passes the phone field's raw text to the authorization view model's
 * observeCaptchaResult.
 */
package com.galrobex.clean.presentation.authorization

import android.view.View
import com.galrobex.databinding.FragmentAuthorizationBinding

class CaptchaClickListener(
        private val fragment: AuthorizationFragment,
        private val binding: FragmentAuthorizationBinding): View.OnClickListener {
    override fun onClick(view: View?) {
        // rawText is read at click time, so it is whatever the user has typed at that moment.
        fragment.viewModel.observeCaptchaResult(binding.phoneEditText.rawText)
    }
}

/*
 * Shows a one-time code entry screen. onCreate copies the phone argument into the view model, and
 * onViewCreated binds the layout and wires the OTP input, an image click handler and a resend
 * link. The fragment is its own OTPListener, so a completed code hides the keyboard and is passed
 * to viewModel.onCodeEntered. View-model output comes back through two observers tied to the view
 * lifecycle. The binding exists only between onViewCreated and onDestroyView, so every use is a
 * null-safe call.
 */
package com.galrobex.clean.presentation.confirmPhone.authorization

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.galrobex.R
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentConfirmPhoneBinding
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.hideKeyboard
import com.galrobex.utils.extensions.setMargins
import com.galrobex.utils.extensions.toggleKeyboard
import com.jmperezra.commons.OnClickEvent
import com.jmperezra.highlighttextview.HighlightTextViewModel
import `in`.aabhasjindal.otptextview.OTPListener

class ConfirmAuthorizationPhoneFragment : BaseFragment(R.layout.fragment_confirm_phone),
    OTPListener {

    /**
     * Built on first access, which is normally the argument write in onCreate; the invoked result
     * is cast, so any other type throws here.
     */
    val viewModel by lazy { ConfirmAuthorizationPhoneFunction(this, 0).invoke() as ConfirmAuthorizationPhoneViewModel }
    @JvmField
    var binding: FragmentConfirmPhoneBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument or key leaves viewModel.phone at whatever value the view model starts
        // with.
        arguments?.getString("smsCodeVerification")?.let {
            viewModel.phone = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentConfirmPhoneBinding.bind(view)
        binding?.otpInput?.apply {
            // add some margin for custom status bar
            val topPadding = getStatusBarHeight(requireView())
            // Adds the status bar height to the icon's existing top margin, so a 24 px bar and a
            // 16 px margin give 40; layout params that are not margin params count as 0.
            binding?.iconImage?.let { iconImage ->
                iconImage.setMargins(
                    0,
                    topPadding + ((iconImage.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0),
                    0,
                    0
                )
            }

            toggleKeyboard()
            requestFocusOTP()
        }

        setupTermsText()

        binding?.imageView?.setOnClickListener(ConfirmAuthorizationPhoneClickListener(this))
        binding?.otpInput?.setOtpListener(this)
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and a recreated view registers new ones.
        viewModel.completionEvent.observe(viewLifecycleOwner, ConfirmAuthorizationPhoneObserver(this, 0))
        viewModel.timerLiveData.observe(viewLifecycleOwner, ConfirmAuthorizationPhoneObserver(this, 1))
    }

    override fun onPause() {
        super.onPause()
        binding?.root?.hideKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view tree; later calls see null and
        // do nothing.
        binding = null
    }

    fun setupTermsText() {
        binding?.let { binding ->
            val model = HighlightTextViewModel(
                resources.getText(R.string.send_new_request_again).toString(),
                onClickEvent = OnClickEvent(ResendCodeClickHandler(this))
            )
            binding.highlightText.renderHighlightViewModels(listOf(model))
        }
    }

    override fun onOTPComplete(otp: String) {
        binding?.root?.hideKeyboard()
        viewModel.onCodeEntered(otp)
    }

    companion object
}

package com.galrobex.clean.presentation.confirmPhone.registration

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.galrobex.R
import com.galrobex.clean.presentation.registration.SmsSendRegisterUiModel
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentConfirmPhoneBinding
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.hideKeyboard
import com.galrobex.utils.extensions.setMargins
import com.galrobex.utils.extensions.toggleKeyboard
import com.jmperezra.commons.OnClickEvent
import com.jmperezra.highlighttextview.HighlightTextViewModel

import `in`.aabhasjindal.otptextview.OTPListener

class ConfirmRegistrationPhoneFragment : BaseFragment(R.layout.fragment_confirm_phone),
    OTPListener {

    private val viewModel by lazyViewModel(ConfirmRegistrationPhoneViewModel::class)

    private var binding: FragmentConfirmPhoneBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing argument leaves the view model's smsRegisterModel unchanged.
        arguments?.getParcelable<SmsSendRegisterUiModel>("smsCodeVerification")?.let {
            viewModel.smsRegisterModel = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Release the binding so the view is not held after it is destroyed; later callbacks use
        // binding? and do nothing.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Hide the keyboard when leaving so it does not stay open over the next screen.
        binding?.root?.hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentConfirmPhoneBinding.bind(view).apply {
            // The icon's top margin is its layout margin plus the status bar height, e.g. 16 + 24
            // = 40 px; with no MarginLayoutParams it starts from 0.
            val statusBarHeight = requireView().getStatusBarHeight()
            this.iconImage.setMargins(
                topMargin = ((this.iconImage.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                        statusBarHeight
            )
            // Open the keyboard on the OTP field as soon as the screen appears.
            otpInput.toggleKeyboard()
            otpInput.requestFocusOTP()
        }
        setupHighlightText()
        binding?.imageView?.setOnClickListener {
            activity?.onBackPressed()
        }
        binding?.otpInput?.otpListener = this
        // Any emitted value marks the OTP input as errored; the value itself is ignored.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding?.otpInput?.showError()
        }
        // Each timer update rebuilds the resend text.
        viewModel.timerLiveData.observe(viewLifecycleOwner) {
            setupHighlightText()
        }
    }

    override fun onOTPComplete(otp: String) {
        // Close the keyboard before the entered code is submitted.
        binding?.root?.hideKeyboard()
        viewModel.onCodeEntered(otp)
    }

    private fun setupHighlightText() {
        binding?.apply {
            val highlightTextViewModel = HighlightTextViewModel(
                text = resources.getText(com.galrobex.R.string.resend_code).toString(),
                onClick = OnClickEvent {
                    viewModel.resendCode()
                }
            )
            highlightText.q(listOf(highlightTextViewModel))
        }
    }

    companion object
}

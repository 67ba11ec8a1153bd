/*
 * Runs the registration phone-confirmation screen. In onCreate it copies the SMS send model from
 * the arguments into the view model. In onViewCreated it binds the layout, moves the icon below
 * the status bar and opens the keyboard on the OTP input. It also wires the back image, the resend
 * link and the OTP listener, and observes the error and timer LiveData with the view lifecycle as
 * owner. Once every OTP digit is entered, the keyboard hides and the code goes to the view model.
 * The binding exists only between onViewCreated and onDestroyView, so each later access is
 * null-safe.
 */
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
import com.galrobex.utils.extensions.setMarginsPartial
import com.galrobex.utils.extensions.toggleKeyboard
import com.jmperezra.commons.OnClickEvent
import com.jmperezra.highlighttextview.HighlightTextViewModel

import `in`.aabhasjindal.otptextview.OTPListener

class ConfirmRegistrationPhoneFragment : BaseFragment(R.layout.fragment_confirm_phone),
    OTPListener {

    /**
     * Created on first access and then reused; the cast throws if the initializer yields another
     * type.
     */
    val viewModel by lazy { ConfirmRegistrationPhoneInitializer(this, 0).invoke() as ConfirmRegistrationPhoneViewModel }

    @JvmField
    var binding: FragmentConfirmPhoneBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the argument is absent, smsRegisterModel keeps whatever value the view model already
        // holds.
        arguments?.getParcelable<SmsSendRegisterUiModel>("smsCodeVerification")?.let {
            viewModel.smsRegisterModel = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not held until the next onViewCreated.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        binding?.root?.hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentConfirmPhoneBinding.bind(view).apply {
            val statusBarHeight = getStatusBarHeight(view)
            // Adds the status bar height to the existing top margin, e.g. a 16px margin and a 24px
            // bar give 40px; a missing margin counts as 0.
            this.iconImage.setMarginsPartial(
                top = ((this.iconImage.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                        statusBarHeight
            )
            otpInput.toggleKeyboard()
            otpInput.requestFocusOTP()
        }
        setupHighlightText()
        binding?.imageView?.setOnClickListener {
            activity?.onBackPressed()
        }
        binding?.otpInput?.otpListener = this
        // The end of the user data load shows the pager; each timer update shows the time left.
        viewModel.errorLiveData.observe(viewLifecycleOwner, ConfirmRegistrationPhoneObserver(this, 0))
        viewModel.timerLiveData.observe(viewLifecycleOwner, ConfirmRegistrationPhoneObserver(this, 1))
    }

    override fun onOTPComplete(otp: String) {
        binding?.root?.hideKeyboard()
        viewModel.onCodeEntered(otp)
    }

    fun setupHighlightText() {
        binding?.apply {
            val highlightTextViewModel = HighlightTextViewModel(
                text = resources.getText(com.galrobex.R.string.resend_code).toString(),
                onClickEvent = OnClickEvent(ResendCodeClickHandler(this@ConfirmRegistrationPhoneFragment))
            )
            highlightText.renderHighlightViewModels(listOf(highlightTextViewModel))
        }
    }

    companion object
}

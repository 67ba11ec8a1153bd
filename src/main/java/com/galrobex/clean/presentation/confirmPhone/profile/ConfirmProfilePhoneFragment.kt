/*
 * Runs the screen where the user enters a four-digit SMS code to confirm a changed profile phone
 * number. onCreate copies the verification value from the arguments into the view model, and
 * onViewCreated binds the views, focuses the code input, wires the resend text to
 * ResendCodeListener and shows the view model's countdown. When the input reports a full code,
 * onOTPComplete confirms it, then updates the profile, and leaves the screen on success. The
 * binding exists only between onViewCreated and onDestroyView, so later calls reach views through
 * null-safe access.
 */
package com.galrobex.clean.presentation.confirmPhone.profile

import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.galrobex.R
import com.galrobex.clean.data.web.ConfirmPhoneRequest
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentConfirmPhoneBinding
import com.galrobex.utils.extensions.getErrorMessage
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.hideKeyboard
import com.galrobex.utils.extensions.setMargins
import com.galrobex.utils.extensions.toggleKeyboard
import com.jmperezra.commons.OnClickEvent
import com.jmperezra.highlighttextview.HighlightTextViewModel
import `in`.aabhasjindal.otptextview.OTPListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ConfirmProfilePhoneFragment : BaseFragment(
    R.layout.fragment_confirm_phone
), OTPListener {

    /**
     * Built on first access from the fragment's view model factory, so it must not be touched
     * before the fragment is attached. The first access also starts the countdown, since the view
     * model's init does so.
     */
    val viewModel by lazy {
        ConfirmProfilePhoneInitializer(this, 0).invoke() as ConfirmProfilePhoneViewModel
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView, so the fragment holds no views once its
     * view is gone; ResendCodeListener and the callbacks reach it through this field.
     */
    @JvmField
    var binding: FragmentConfirmPhoneBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a present argument is copied. Without it the value stays null, and both code
        // submission and resend then do nothing.
        arguments?.getString(SMS_CODE_VERIFICATION_ARG)?.let { smsCodeVerification ->
            viewModel.smsCodeVerification = smsCodeVerification
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        binding?.root?.hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentConfirmPhoneBinding.bind(view)

        this.binding = binding

        // The top margin becomes the status bar height plus the layout's own margin. For example,
        // 24 px plus 16 px gives 40 px.
        binding.iconImage.setMargins(
            0,
            getStatusBarHeight(view) +
                ((binding.iconImage.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0),
            0,
            0
        )

        binding.otpInput.run {
            // Opens the keyboard on the code input and focuses it. This fragment is registered as
            // the listener, so a full code reaches onOTPComplete.
            toggleKeyboard()
            requestFocusOTP()

            setOtpListener(this@ConfirmProfilePhoneFragment)
        }

        setupHighlightText()

        binding.imageView.setOnClickListener {
            viewModel.router.exit()
        }

        // Bound to the view lifecycle, so the observer stops when the view is destroyed. A null
        // value, which the view model sets when the countdown ends, gives null text and hides the
        // timer.
        viewModel.timerLiveData.observe(viewLifecycleOwner) { timer ->
            val time = timer?.second
            binding.timer.run {
                text = time
                isVisible = !time.isNullOrBlank()
            }
        }
    }

    fun setupHighlightText() {
        // The resend text is the only highlighted span, and tapping it runs ResendCodeListener.
        val resentCode = ResendCodeListener(this)

        binding?.apply {
            highlightText.renderHighlightViewModels(
                listOf(
                    HighlightTextViewModel(
                        text = requireContext().getText(R.string.confirm_phone_resend_text).toString(),
                        onClickEvent = OnClickEvent(onClickListener = resentCode)
                    )
                )
            )
        }
    }

    override fun onOTPComplete(otp: String) {
        binding?.root?.hideKeyboard()

        with(viewModel) {
            userInteractor.let { interactor ->
                if (otp.length < 4) {
                    // A code shorter than four digits only shows an error, and no request is sent.
                    showError(getApplication<Application>().getString(R.string.error_incomplete_phone))
                }

                if (otp.length == 4) {
                    // The request is built only when a verification value was passed in; otherwise
                    // nothing is sent.
                    smsCodeVerification?.let { smsCodeVerification ->
                        val smsCodeRequest = ConfirmPhoneRequest(
                            phoneNumber = smsCodeVerification,
                            confirmCode = otp,
                            scenario = "update_phone",
                            fcmToken = interactor.getPhoneNumber()
                        )

                        // The confirm result feeds updateProfile, and the work runs on the IO
                        // scheduler while callbacks run on the main thread. Loading shows on
                        // subscribe and hides on success, on error or on disposal. The
                        // subscription is kept in the view model's disposables.
                        disposables.addDisposable(interactor
                            .confirmPhone(smsCodeRequest)
                            .flatMapCompletable(interactor::updateProfile)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe {  showLoading()  }
                            .doFinally(::hideLoading).subscribe({
                                router.exit() // Close and return to previous screen
                            }, { error ->
                                showError(error.getErrorMessage())
                            }))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Argument key read in onCreate.
         */
        const val SMS_CODE_VERIFICATION_ARG = "smsCodeVerification"
    }
}

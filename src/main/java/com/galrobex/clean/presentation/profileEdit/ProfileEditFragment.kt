/*
 * Edits the user's profile: the form is filled from the view model's loaded profile, and the save
 * button sends the four field texts back to it. The birthday field is set only through a date
 * picker and stored as text in yyyy-MM-dd form. Deleting the account goes through the view model's
 * isLoading flag. Setting it true shows a confirmation dialog, and setting it false from cancel or
 * confirm closes it. A non-null finishEvent restarts the main activity.
 */
package com.galrobex.clean.presentation.profileEdit

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.galrobex.R
import com.galrobex.clean.presentation.addCard.FragmentObserver
import com.galrobex.clean.presentation.chooseStation.ChooseStationCancelListener
import com.galrobex.clean.presentation.main.MainActivity
import com.galrobex.clean.presentation.profile.ProfileUiModel
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentProfileEditBinding
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.hideKeyboard
import com.galrobex.utils.extensions.setMargins
import com.google.android.material.button.MaterialButton
import java.text.SimpleDateFormat
import java.util.Calendar

class ProfileEditFragment : BaseFragment(R.layout.fragment_profile_edit),
    DatePickerDialog.OnDateSetListener, DeleteAccountDialog.Listener{

    /**
     * The first access both creates the view model and calls observeViewModel on it, so that setup
     * runs once per fragment instance.
     */
    val viewModel: ProfileEditViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ProfileEditViewModel::class.java].also { observeViewModel(it) }
    }
    /**
     * Cleared in onDestroyView, so every later use goes through a safe call and does nothing once
     * the view is gone.
     */
    private var binding: FragmentProfileEditBinding? = null
    /**
     * Built on the first true isLoading value and kept, so later true values show the same dialog
     * instead of building a new one.
     */
    private var deleteDialog: AlertDialog? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        view?.hideKeyboard()
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        binding = FragmentProfileEditBinding.bind(v)
        binding?.let { b ->
            val top = getStatusBarHeight(v)
            val params = b.title.layoutParams as? ViewGroup.MarginLayoutParams
            b.title.setMargins(
                0,
                (params?.topMargin ?: 0) + top,
                0,
                0
            )
        }
        binding?.let { b->
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                viewModel.router.exit()
            }

            b.saveButton.setOnClickListener {
                viewModel.onSaveProfileClicked(
                    b.nameInput.text.toString(),
                    b.phoneInput.text.toString(),
                    b.emailInput.text.toString(),
                    b.birthdayInput.text.toString()
                )

            }
            b.calendarIcon.setOnClickListener { showDatePickerDialog() }
            b.birthdayInput.setOnClickListener { showDatePickerDialog() }
            // This does not delete anything. Raising the flag only opens the confirmation dialog
            // through the isLoading observer below.
            b.deleteAccount.setOnClickListener { viewModel.isLoading.value = true }
        }
        // The loaded profile fills the form.
        viewModel.profileInfo.observe(viewLifecycleOwner, FragmentObserver(this) {
            (it as ProfileUiModel?)?.let { profile ->
                binding?.apply {
                    nameInput.setText(profile.username)
                    phoneInput.setText(profile.phone)
                    emailInput.setText(profile.email)
                    birthdayInput.setText(profile.birthday)
                }
            }
        })
        // The value starts as null, so the activity restarts only once something non-null is
        // posted.
        viewModel.finishEvent.observe(viewLifecycleOwner) { isSuccessUpdated ->
            if (isSuccessUpdated != null) {
                (activity as MainActivity?)?.restartActivity()
            }
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoad ->
            if (isLoad) {
                if (deleteDialog == null) {
                    val mContext = requireContext()
                    // The wrapper exists only to carry this fragment as the listener that the
                    // buttons and the cancel listener call.
                    val d = DeleteAccountDialog(mContext, this)
                    val alertDialog = AlertDialog.Builder(mContext, R.style.DialogAnimation)
                    val nameDialogLayout = LayoutInflater.from(mContext)
                        .inflate(R.layout.dialog_delete_account, null)
                    val yesButton = nameDialogLayout.findViewById<MaterialButton>(R.id.yes)
                    val noButton = nameDialogLayout.findViewById<MaterialButton>(R.id.no)
                    alertDialog.setView(nameDialogLayout)
                    // the builder only applies its listeners to dialogs created afterwards
                    alertDialog.setOnCancelListener(ChooseStationCancelListener(1, d))
                    val dialog = alertDialog.create()
                    // A back press or an outside tap cancels the dialog, which fires the cancel
                    // listener set on the builder above.
                    dialog.setCancelable(true)
                    dialog.show()
                    deleteDialog = dialog
                    // Both buttons route through this fragment's onCancel and onConfirm, so each
                    // of them ends by lowering isLoading.
                    noButton.setOnClickListener { d.listener.onCancel() }
                    yesButton.setOnClickListener { d.listener.onConfirm() }
                } else {
                    deleteDialog?.show()
                }
            } else {
                // A false flag, from cancel or from the confirmation, closes the reused dialog.
                deleteDialog?.dismiss()
            }
        }
    }

    private fun showDatePickerDialog() {
        // The picker opens at 1 January 1993 every time, because the month is zero-based, so 0 is
        // January.
        DatePickerDialog(
            requireContext(),
            R.style.DialogTheme,
            this, 1993, 0, 1
        ).show()
    }

    /**
     * The month arrives zero-based, and Calendar.set also expects zero-based months. A pick of
     * (1993, 0, 1) is therefore written as 1993-01-01. Any exception is swallowed and leaves the
     * field unchanged.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        try {
            val newCalendar = Calendar.getInstance()
            newCalendar.set(year, month, day)
            val simpleDateFormatter = SimpleDateFormat("yyyy-MM-dd")
            val data = simpleDateFormatter.format(newCalendar.time)
            binding?.birthdayInput?.setText(data)
        } catch (e: Exception) {
        }
    }

   override fun onCancel() {
       viewModel.isLoading.value = false
    }

    /**
     * The flag is lowered first so the dialog closes. The fragment's view is then passed to
     * ProfileEditClickListener with code 2.
     */
    override fun onConfirm() {
        viewModel.isLoading.value = false
        ProfileEditClickListener(this, 2).onClick(view)
    }
}

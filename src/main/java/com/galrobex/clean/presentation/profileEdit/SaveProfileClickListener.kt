/*
 * Forwards a save click on the profile edit screen to the fragment's view model, passing the name,
 * phone, email and birthday fields as plain strings read at the moment of the click.
 */
package com.galrobex.clean.presentation.profileEdit

import android.view.View
import com.galrobex.databinding.FragmentProfileEditBinding

class SaveProfileClickListener(
    private val fragment: ProfileEditFragment,
    private val binding: FragmentProfileEditBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.viewModel.onSaveProfileClicked(
            username = binding.nameInput.text.toString(),
            phone = binding.phoneInput.text.toString(),
            email = binding.emailInput.text.toString(),
            date = binding.birthdayInput.text.toString()
        )
    }

}

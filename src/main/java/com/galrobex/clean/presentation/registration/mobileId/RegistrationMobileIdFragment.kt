/*
 * Hosts the registration form. When the view is created, it binds the layout, moves the back image
 * below the status bar and makes links in the title tappable. It also wires imageView and the
 * submit button to their listeners. The view model is created lazily and observed on first access.
 * The binding exists only between onViewCreated and onDestroyView, and the keyboard is hidden
 * whenever the fragment pauses.
 */
package com.galrobex.clean.presentation.registration.mobileId

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galrobex.R
import com.galrobex.clean.presentation.authorization.ActionClickListener
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentRegistrationBinding
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.hideKeyboard
import com.galrobex.utils.extensions.setMargins

class RegistrationMobileIdFragment : BaseFragment(R.layout.fragment_registration) {

    /**
     * This is null outside the view's lifetime, so a destroyed view hierarchy is not held.
     */
    private var binding: FragmentRegistrationBinding? = null

    /**
     * observeViewModel runs once, on the first read, for example from the submit listener.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RegistrationMobileIdViewModel::class.java]
            .also { observeViewModel(it) }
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
        binding = FragmentRegistrationBinding.bind(view)

        with(binding!!) {
            // Push the back button below the status bar
            backImage.setMargins(
                0,
                ((backImage.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                    getStatusBarHeight(view),
                0,
                0
            )

            titleText.movementMethod = LinkMovementMethod.getInstance()
            imageView.setOnClickListener(ActionClickListener(15, this@RegistrationMobileIdFragment))
            submitButton.setOnClickListener(RegisterClickListener(this@RegistrationMobileIdFragment, this))
        }
    }


}

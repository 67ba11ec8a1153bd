/*
 * Shows the registration form: it binds the layout, pushes the back image below the status bar,
 * makes title links clickable and gives the submit button to RegistrationSubmitClickListener. The
 * view model is created on first access, and observeViewModel is attached at that moment. binding
 * is non-null only from onViewCreated until onDestroyView.
 */
package com.galrobex.clean.presentation.registration

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galrobex.R
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentRegistrationBinding
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.hideKeyboard
import com.galrobex.utils.extensions.setMargins

class RegistrationFragment : BaseFragment(R.layout.fragment_registration) {
    val viewModel: RegistrationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RegistrationViewModel::class.java].also { observeViewModel(it) }
    }
    var binding: FragmentRegistrationBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentRegistrationBinding.bind(view)

        binding?.let { binding ->
            val topMargin = (binding.backImage.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

            binding.backImage.setMargins(
                0, getStatusBarHeight(view) + topMargin, 0, 0
            )

            binding.titleText.movementMethod = LinkMovementMethod.getInstance()

            binding.imageView.setOnClickListener { viewModel.router.exit() }
            binding.submitButton.setOnClickListener(
                RegistrationSubmitClickListener(this, binding)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides any keyboard left open when the screen returns to the foreground.
        binding?.rootView?.let { it.hideKeyboard() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

/*
 * Shows the phone-number authorization screen. onViewCreated binds the layout, and onDestroyView
 * drops the binding again. The top icon is pushed below the status bar. The back image exits
 * through the router, and the submit button hands work to CaptchaClickListener together with this
 * fragment and its binding.
 */
package com.galrobex.clean.presentation.authorization

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galrobex.R
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentAuthorizationBinding
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.setMargins

class AuthorizationFragment : BaseFragment(R.layout.fragment_authorization) {

    private var _binding: FragmentAuthorizationBinding? = null

    /**
     * The view model is created on first access, and observeViewModel is attached to it exactly
     * once at that moment.
     */
    val viewModel: AuthorizationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AuthorizationViewModel::class.java]
            .also { observeViewModel(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentAuthorizationBinding.bind(view)

        // The status bar height is added to the icon's existing top margin. For example, a 16 px
        // margin plus a 24 px bar gives 40 px, and the other margins are set to 0.
        val statusBarHeight = getStatusBarHeight(view)
        _binding?.iconView?.apply {
            setMargins(
                0,
                ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + statusBarHeight,
                0,
                0
            )
        }

        _binding?.apply {
            imageView.setOnClickListener { viewModel.router.exit() }
            submitButton.setOnClickListener(
                CaptchaClickListener(
                    this@AuthorizationFragment,
                    this
                )
            )
        }
    }
}

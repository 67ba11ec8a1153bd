/*
 * Shows the mobile ID variant of the authorization screen, using the same layout and binding class
 * as the plain authorization fragment. The binding lives from onViewCreated to onDestroyView. The
 * icon is shifted below the status bar, the back image exits through the router, and submit is
 * handled by MobileIdClickListener with this fragment and its binding.
 */
package com.galrobex.clean.presentation.authorization.mobileId

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galrobex.R
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentAuthorizationBinding
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.setMargins

class AuthorizationMobileIdFragment : BaseFragment(R.layout.fragment_authorization) {

    private var _binding: FragmentAuthorizationBinding? = null

    /**
     * The view model is built lazily on first use, and observeViewModel is hooked up only then.
     */
    val viewModel: AuthorizationMobileIdViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AuthorizationMobileIdViewModel::class.java]
            .also { observeViewModel(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentAuthorizationBinding.bind(view)

        // The top margin becomes the icon's current top margin plus the status bar height, or the
        // bar height alone if the params carry no margins.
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
                MobileIdClickListener(
                    this@AuthorizationMobileIdFragment,
                    this
                )
            )
        }
    }
}

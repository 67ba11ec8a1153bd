/*
 * Runs the support screen: it binds the layout, moves the title below the status bar, keeps the
 * latest contact list from the view model, and wires back navigation and two contact buttons. The
 * binding exists only between onViewCreated and onDestroyView.
 */
package com.galrobex.clean.presentation.support

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.marginTop
import androidx.lifecycle.ViewModelProvider
import app.support.SupportClickListener
import com.galrobex.R
import com.galrobex.clean.presentation.faq.models.SocialUrlUiModel
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentSupportBinding
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.setMargins

class SupportFragment : BaseFragment(R.layout.fragment_support) {
    private var binding: FragmentSupportBinding? = null

    var contactList: List<SocialUrlUiModel>? = null

    /**
     * Created lazily on first use in onViewCreated, so the provider lookup and observeViewModel
     * run only once for this instance.
     */
    val viewModel: SupportViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SupportViewModel::class.java].also { observeViewModel(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop holding the
        // destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentSupportBinding.bind(view)

        with (binding!!) {
            // Push the title below the status bar
            val statusBarHeight = getStatusBarHeight(view)
            supportTitle.setMargins(0, supportTitle.marginTop + statusBarHeight, 0, 0)

            viewModel.contacts.observe(viewLifecycleOwner) { contacts ->
                contactList = contacts
            }

            // Tied to viewLifecycleOwner, so the callback is removed along with the view. System
            // back and the back image both leave through the router.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                viewModel.router.exit()
            }

            backImage.setOnClickListener {
                viewModel.router.exit()
            }
            // Viber also places calls; Telegram is the chat.
            callImage.setOnClickListener(SupportClickListener(this@SupportFragment, 2))
            chatImage.setOnClickListener(SupportClickListener(this@SupportFragment, 1))
        }
    }
}

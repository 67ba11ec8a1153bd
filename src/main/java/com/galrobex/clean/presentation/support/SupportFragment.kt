package com.galrobex.clean.presentation.support

import android.view.View
import androidx.activity.addCallback
import androidx.core.view.marginTop
import com.galrobex.R
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentSupportBinding
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.setMargins
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SupportFragment : BaseFragment(R.layout.fragment_support) {
    /**
     * Cleared in onDestroyView so the view tree is not held while the fragment outlives its view;
     * only valid between onViewCreated and onDestroyView.
     */
    private var binding: FragmentSupportBinding? = null

    private var contactList: List<Any>? = null

    private val viewModel: SupportViewModel by lazy { getViewModel<SupportViewModel>() }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The margin is added to the current marginTop, so calling this twice on one view would double
     * the status bar offset.
     */
    override fun onViewCreated(view: View) {
        binding = FragmentSupportBinding.bind(view)

        with (binding!!) {
            // Push the title below the status bar
            val statusBarHeight = requireContext().getStatusBarHeight()
            supportTitle.setMargins(0, supportTitle.marginTop + statusBarHeight, 0, 0)

            viewModel.contacts.observe(viewLifecycleOwner) { contacts ->
                contactList = contacts
            }

            // Tied to viewLifecycleOwner so the callback is removed with the view and not stacked
            // when the view is recreated.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                viewModel.router.exit()
            }

            // Same exit as the system back press, so both paths leave the screen the same way.
            backImage.setOnClickListener {
                viewModel.router.exit()
            }
            callImage.setOnClickListener {

            }
            chatImage.setOnClickListener {

            }
        }
    }
}

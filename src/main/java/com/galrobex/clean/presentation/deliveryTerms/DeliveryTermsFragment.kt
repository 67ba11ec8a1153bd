/*
 * Shows the delivery terms screen: onViewCreated binds the layout, offsets the toolbar below the
 * status bar and wires listeners, and onDestroyView drops the binding. The back button, iconImage
 * and the toolbar container all leave through the view model's router, while firstCard toggles
 * tvPrivacyPolity and tapping that text hides it.
 */
package com.galrobex.clean.presentation.deliveryTerms

import android.text.method.LinkMovementMethod
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.marginTop
import androidx.lifecycle.ViewModelProvider
import com.galrobex.R
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentDeliveryTermsBinding
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.setMarginsPartial

class DeliveryTermsFragment : BaseFragment(R.layout.fragment_delivery_terms) {

    /**
     * Built on first use, which here is the first back press or exit tap, so no view model exists
     * until then.
     */
    private val viewModel: DeliveryTermsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[DeliveryTermsViewModel::class.java]
    }

    private var binding: FragmentDeliveryTermsBinding? = null

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentDeliveryTermsBinding.bind(view)

        binding?.apply {
            // Push the header below the status bar
            toolbarContainer.setMarginsPartial(top = getStatusBarHeight(view) + toolbarContainer.marginTop)
            tvPrivacyPolity.movementMethod = LinkMovementMethod.getInstance()

            // Tied to viewLifecycleOwner, so the callback is removed with the view and each new
            // view registers a fresh one.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                viewModel.router.exit()
            }

            iconImage.setOnClickListener {
                viewModel.router.exit()
            }

            tvPrivacyPolity.setOnClickListener {
                tvPrivacyPolity.visibility = View.GONE
            }

            // Only GONE turns into VISIBLE; VISIBLE and INVISIBLE both become GONE.
            firstCard.setOnClickListener {
                if (tvPrivacyPolity.visibility == View.GONE) {
                    tvPrivacyPolity.visibility = View.VISIBLE
                } else {
                    tvPrivacyPolity.visibility = View.GONE
                }
            }

            toolbarContainer.setOnClickListener {
                viewModel.router.exit()
            }
        }
    }
}

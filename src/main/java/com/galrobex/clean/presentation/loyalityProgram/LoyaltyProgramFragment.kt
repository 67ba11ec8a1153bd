/*
 * Shows the user's loyalty points balance, with the title pushed below the status bar. The balance
 * text follows the view model's LiveData. The system back button and a top bar click both end in
 * router.exit, the click by going through the activity's back dispatcher.
 */
package com.galrobex.clean.presentation.loyalityProgram

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import com.galrobex.R
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentLoyaltyProgramBinding
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.setMargins

class LoyaltyProgramFragment : BaseFragment(R.layout.fragment_loyalty_program) {
    val viewModel: LoyaltyProgramViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[LoyaltyProgramViewModel::class.java]
    }

    private var binding: FragmentLoyaltyProgramBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding lives only as long as the view, so later accesses go through binding?.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentLoyaltyProgramBinding.bind(view).apply {
            // E.g. a 72px status bar and a 16px layout top margin give a top margin of 88; layout
            // params without margins count as 0.
            val statusBarHeight = getStatusBarHeight(view)
            // Push the title below the status bar
            titleText.setMargins(
                0,
                statusBarHeight + ((titleText.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0),
                0,
                0
            )

        }

        viewModel.balance.observe(viewLifecycleOwner) {
            // Float formatting shows 150 points as 150.0 and the initial value as 0.0.
            binding?.balance?.text = "Ваш баланс: $it баллов"
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.router.exit()
        }

        binding?.apply {
            topbar.setOnClickListener {
                requireActivity().onBackPressed()
            }
            titleText.setOnClickListener {
                Toast.makeText(requireContext(), "Кнопка в разработке", Toast.LENGTH_SHORT).show()
            }
            actionButton.setOnClickListener(LoyaltyProgramClickListener(this@LoyaltyProgramFragment, 1))
        }
    }
}

/*
 * Shows the empty-basket screen: on view creation it binds the layout, pushes the header below the
 * status bar and wires the action button, while onStart asks the host activity to show bottom
 * navigation.
 */
package com.galrobex.clean.presentation.basket.basketEmpty

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.lifecycle.ViewModelProvider
import com.galrobex.R
import com.galrobex.clean.presentation.main.MainActivity
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentBasketEmptyBinding
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.setMargins

class BasketEmptyFragment : BaseFragment(R.layout.fragment_basket_empty) {

    var binding: FragmentBasketEmptyBinding? = null

    /**
     * Built on first access from viewModelFactory and handed to observeViewModel only that once.
     */
    private val viewModel: BasketEmptyViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[BasketEmptyViewModel::class.java].also { observeViewModel(it) }
    }

    /**
     * The host must be a MainActivity or null, since the nullable cast throws for any other
     * activity.
     */
    override fun onStart() {
        super.onStart()
        (activity as MainActivity?)?.showBottomNavigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bindingView = FragmentBasketEmptyBinding.bind(view)
        binding = bindingView

        val header = bindingView.header
        // Keeps the header's own top margin and adds the status bar height, e.g. 16 + 63 = 79;
        // without a window the addition is 0.
        val margin = (header.layoutParams as? MarginLayoutParams)?.topMargin ?: 0
        header.setMargins(0, margin + (activity?.window?.decorView?.let { getStatusBarHeight(it) } ?: 0), 0, 0)
        // The button sends the user shopping on the home tab.
        binding?.actionButton?.setOnClickListener {
            (activity as? MainActivity)?.selectHomeTab()
        }

    }

    companion object {
        fun newInstance() = BasketEmptyFragment()
    }
}

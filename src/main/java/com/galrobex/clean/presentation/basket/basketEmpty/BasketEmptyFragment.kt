package com.galrobex.clean.presentation.basket.basketEmpty

import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.fragment.app.viewModels
import com.galrobex.R
import com.galrobex.clean.presentation.main.MainActivity
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentBasketEmptyBinding
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.setMargins

class BasketEmptyFragment : BaseFragment(R.layout.fragment_basket_empty) {

    var binding: FragmentBasketEmptyBinding? = null

    private val viewModel: BasketEmptyViewModel by viewModels()

    override fun T0() {
        super.T0()
        (s0() as MainActivity?)?.showBottomNavigation()
    }

    override fun V0(view: View) {
        val bindingView = FragmentBasketEmptyBinding.bind(view)
        binding = bindingView

        val header = bindingView.header
        // Adds the status bar height to the header's existing top margin, or to 0 when its params
        // carry no margins; with a 16 px margin and a 24 px bar the top margin becomes 40 px.
        val margin = (header.layoutParams as? MarginLayoutParams)?.topMargin ?: 0
        header.setMargins(0, margin + (s0()?.window?.decorView?.getStatusBarHeight() ?: 0), 0, 0)
        // The button sends the user to the pickup tab through the activity's navigation handler.
        binding?.actionButton?.setOnClickListener {
            (s0() as? MainActivity)?.onNavigationItemSelected(R.id.pickup)
        }

    }
}

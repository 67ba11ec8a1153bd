package com.galrobex.clean.presentation.basket.basketDefault

import android.view.View
import com.galrobex.clean.presentation.basket.ClearBasketDialog
import com.galrobex.navigation.Screens
import com.galrobex.utils.extensions.hide

/**
 * The mode picks the action: 0 opens the clear-basket dialog, 1 hides the view and leaves the
 * screen, and any other value opens order creation.
 */
class BasketDefaultClickListener(private val fragment: BasketDefaultFragment, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // The dialog is built once and then reshown, so it is not created again on each
                // tap.
                if (fragment.basketDialog == null)
                    fragment.basketDialog = ClearBasketDialog(
                        fragment.requireContext(),
                        fragment
                    ).showDialog()
                else fragment.basketDialog?.show()
            }
            1 -> {
                // In mode 1 a null view throws an exception.
                v!!.hide()
                fragment.viewModel.router.exit()
            }
            else -> {
                if (v != null) v.hide()
                fragment.viewModel.router.navigateTo(Screens.orderCreationScreen(Screens.basketDefaultScreen))
            }
        }
    }
}

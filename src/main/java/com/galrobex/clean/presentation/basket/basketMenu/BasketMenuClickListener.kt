/*
 * Handles basket menu clicks, with behaviour fixed by the caseIndex given at construction. Index 0
 * opens the clear-basket dialog. Any other value hides the keyboard, passes the cart's payment
 * types on, and navigates to order creation with the basket menu as the return screen.
 */
package com.galrobex.clean.presentation.basket.basketMenu

import android.view.View

import com.galrobex.clean.presentation.basket.ClearBasketDialog
import com.galrobex.navigation.Screens
import com.galrobex.utils.extensions.hideKeyboard

class BasketMenuClickListener(private val fragment: BasketMenuFragment, private val caseIndex: Int) :
        View.OnClickListener {

    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                // The dialog is built once and cached on the fragment, and later clicks only show
                // that same instance again.
                if (fragment.clearBasketDialog == null) {
                    fragment.clearBasketDialog = ClearBasketDialog(fragment.requireContext(), fragment).showDialog()
                } else {
                    fragment.clearBasketDialog!!.show()
                }
            }

            else -> {
                if (view != null) {
                    view.hideKeyboard()
                }
                with(fragment.viewModel) {

                    // A missing cart, info, agent or payment type list gives an empty list, so
                    // navigation still happens.
                    val items = cartInfo.value?.info?.agent?.paymentTypes ?: emptyList()

                    // The restaurant's payment types are pushed before navigating so the order
                    // creation screen finds them there.
                    orderInteractor.observeOrderState().onNext(items)

                    router.navigateTo(Screens.orderCreationScreen(Screens.basketMenuScreen))
                }
            }
        }
    }
}

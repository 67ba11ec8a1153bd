/*
 * Handles the system back press on the order status screen by exiting through the router of the
 * fragment's view model, the same as the toolbar back button.
 */
package com.galrobex.clean.presentation.orderStatus

import androidx.activity.OnBackPressedCallback

class BackPressHandler(val fragment: OrderStatusFragment) : (OnBackPressedCallback) -> Unit {

    override fun invoke(callback: OnBackPressedCallback) {
        fragment.viewModel.router.exit()
    }

}

/*
 * Hands a back press on the cards screen to the fragment's view model router, which exits the
 * screen.
 */
package com.galrobex.clean.presentation.cards

import androidx.activity.OnBackPressedCallback

class CardsBackPressCallback(val fragment: CardsFragment): (OnBackPressedCallback) -> Unit {

    override fun invoke(it: OnBackPressedCallback) {
        fragment.viewModel.router.exit()
    }

}

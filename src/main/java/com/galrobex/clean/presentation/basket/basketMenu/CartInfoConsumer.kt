/*
 * Applies each emitted cart to the view model, or leaves for the empty basket screen when the cart
 * has no info.
 */
package com.galrobex.clean.presentation.basket.basketMenu

import com.galrobex.clean.presentation.restaurantDetails.models.Cart
import com.galrobex.navigation.Screens

import io.reactivex.rxjava3.functions.Consumer

internal class CartInfoConsumer(
    private val viewModel: BasketMenuViewModel
) : Consumer<Cart> {

    override fun accept(cart: Cart) {
        // When the screen is not RESUMED, an info-less cart falls through and is published like
        // any other.
        if (cart.info == null && viewModel.screenState == BasketMenuViewModel.ScreenState.RESUMED) {
            viewModel.router.newRootScreen(Screens.emptyBasketScreen)
            return
        }
        // Deduplicates by hashCode, so a cart hashing the same as the previous one does not
        // re-notify cartInfo observers.
        if (viewModel.lastCartHash == null || viewModel.lastCartHash != cart.hashCode()) {
            viewModel.lastCartHash = cart.hashCode()
            viewModel.cartInfo.value = cart
        }
    }
}

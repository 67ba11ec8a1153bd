/*
 * Acts as an RxJava Action that either hides the menu basket's loading state or empties its cart,
 * depending on kind.
 */
package com.galrobex.clean.presentation.basket.basketMenu;

import com.galrobex.clean.presentation.restaurantDetails.models.Cart;

import io.reactivex.rxjava3.functions.Action;

public final class BasketMenuAction implements Action {
    public final int kind;
    public final BasketMenuViewModel viewModel;

    public BasketMenuAction(BasketMenuViewModel basketMenuViewModel, int kind) {
        this.kind = kind;
        this.viewModel = basketMenuViewModel;
    }

    @Override
    public final void run() {
        int i = this.kind;
        BasketMenuViewModel basketMenuViewModel = this.viewModel;
        // Kinds 0 and 1 act the same.
        switch (i) {
            case 0:
                basketMenuViewModel.hideLoading();
                return;
            case 1:
                basketMenuViewModel.hideLoading();
                return;
            // Every other kind, such as 2 or -1, ends here and only resets the cart, with no
            // navigation.
            default:
                // Empty the cart
                basketMenuViewModel.getOrderInteractor().observeCities().onNext(new Cart(null));
                return;
        }
    }
}

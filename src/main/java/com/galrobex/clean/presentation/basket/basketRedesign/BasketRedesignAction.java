/*
 * Acts as an RxJava Action for the redesigned basket, with kind choosing the reaction. The
 * clear-basket click listener uses kind 0 as the doFinally step and kind 1 as the success
 * callback, so loading is hidden whether the clear succeeds or fails.
 */
package com.galrobex.clean.presentation.basket.basketRedesign;

import com.galrobex.clean.presentation.restaurantDetails.models.Cart;
import com.galrobex.navigation.Screens;
import com.github.terrakok.cicerone.Screen;

import io.reactivex.rxjava3.functions.Action;

public final class BasketRedesignAction implements Action {
    /**
     * Only kind 1 differs. Kinds 0, 2, 3 and 4 and any other value, such as 7, just hide the
     * loading state.
     */
    public final int kind;
    public final BasketRedesignViewModel viewModel;

    public BasketRedesignAction(BasketRedesignViewModel basketRedesignViewModel, int kind) {
        this.kind = kind;
        this.viewModel = basketRedesignViewModel;
    }

    @Override
    public final void run() {
        int i = this.kind;
        BasketRedesignViewModel basketRedesignViewModel = this.viewModel;
        switch (i) {
            case 0:
                basketRedesignViewModel.hideLoading();
                return;
            case 1:
                // Basket cleared: empty the cart and navigate away
                basketRedesignViewModel.getOrderInteractor().observeCities().onNext(new Cart(null));
                // newRootChain replaces the whole navigation back stack with the empty-basket
                // screen, so pressing back cannot return to the cleared basket.
                basketRedesignViewModel.getRouter().newRootChain(new Screen[]{Screens.emptyBasketScreen});
                return;
            case 2:
                basketRedesignViewModel.hideLoading();
                return;
            case 3:
                basketRedesignViewModel.hideLoading();
                return;
            case 4:
                basketRedesignViewModel.hideLoading();
                return;
            default:
                basketRedesignViewModel.hideLoading();
                return;
        }
    }
}

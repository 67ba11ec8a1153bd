/*
 * Acts as an RxJava Action that runs one of two view-model reactions, chosen by the kind given at
 * construction.
 */
package com.galrobex.clean.presentation.basket.basketDefault;

import com.galrobex.clean.presentation.restaurantDetails.models.Cart;

import io.reactivex.rxjava3.functions.Action;

public final class BasketDefaultAction implements Action {
    /**
     * Kinds 0 and 1 both only hide the loading state.
     */
    public final int kind;
    public final BasketDefaultViewModel viewModel;

    public BasketDefaultAction(BasketDefaultViewModel basketDefaultViewModel, int kind) {
        this.kind = kind;
        this.viewModel = basketDefaultViewModel;
    }

    @Override
    public final void run() {
        int i = this.kind;
        BasketDefaultViewModel basketDefaultViewModel = this.viewModel;
        switch (i) {
            case 0:
                basketDefaultViewModel.hideLoading();
                return;
            case 1:
                basketDefaultViewModel.hideLoading();
                return;
            // Every kind other than 0 or 1 reaches this branch, for example 2 or -1. A new kind
            // added without its own case will therefore clear the cart and leave the screen.
            default:
                // Empty the cart and leave the screen
                basketDefaultViewModel.getOrderInteractor().observeCities().onNext(new Cart(null));
                basketDefaultViewModel.getRouter().exit();
                return;
        }
    }
}

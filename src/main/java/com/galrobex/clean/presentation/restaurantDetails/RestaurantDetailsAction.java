package com.galrobex.clean.presentation.restaurantDetails;

import io.reactivex.rxjava3.functions.Action;

import kotlin.Unit;
import kotlin.collections.EmptyList;

/**
 * One Action class serving several callbacks, chosen by kind.
 */
public final class RestaurantDetailsAction implements Action {
    public final int kind;
    public final RestaurantDetailsViewModel viewModel;

    public RestaurantDetailsAction(RestaurantDetailsViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override  // io.reactivex.rxjava3.functions.Action
    public final void run() {
        int i = this.kind;
        RestaurantDetailsViewModel viewModel = this.viewModel;
        // Kind 0 empties the cart, kind 1 signals an error, and any other value clears the pending
        // product before finishing the request.
        switch (i) {
            case 0:
                viewModel.orderInteractor.observeCart().onNext(EmptyList.INSTANCE);
                return;
            case 1:
                viewModel.errorMessage.k(Unit.INSTANCE);
                return;
            default:
                viewModel.pendingProduct = null;
                viewModel.onRequestFinished();
                return;
        }
    }
}

/*
 * RxJava Action that runs one of three RestaurantDetailsViewModel callbacks, chosen by an integer
 * kind fixed at construction. This lets one class serve as several completion or error handlers
 * for the same view model.
 */
package com.galrobex.clean.presentation.restaurantDetails;

import com.galrobex.R;

import io.reactivex.rxjava3.functions.Action;

import kotlin.collections.EmptyList;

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
        // Kind 0 empties the cart, kind 1 shows the one-restaurant error, and any other value clears the pending
        // product before finishing the request.
        switch (i) {
            case 0:
                // Pushes an empty Kotlin list into the stream returned by observeCart, so
                // observers of that stream receive an empty cart.
                viewModel.getOrderInteractor().observeCart().onNext(EmptyList.INSTANCE);
                return;
            case 1:
                viewModel.showError(viewModel.getApplication().getString(R.string.choose_dish_from_same_restaurant_error));
                return;
            default:
                // Clearing the pending product first means any code run by onRequestFinished
                // already sees no pending product.
                viewModel.setPendingProduct(null);
                viewModel.onRequestFinished();
                return;
        }
    }
}

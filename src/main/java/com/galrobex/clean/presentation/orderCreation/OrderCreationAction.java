/*
 * RxJava completion callback shared by several order-creation streams, where the type code picks
 * the work done when a stream completes. Types 0 to 5 all hide loading, and type 3 also updates
 * loading state and the finished flag. Any other type replaces the cart and then navigates based
 * on the screen the user came from.
 */
package com.galrobex.clean.presentation.orderCreation;

import com.galrobex.clean.presentation.restaurantDetails.models.Cart;
import com.galrobex.navigation.Screens;
import com.github.terrakok.cicerone.Router;

import io.reactivex.rxjava3.functions.Action;

public final class OrderCreationAction implements Action {
    // Selects which completion step this action runs
    public final int type;
    public final OrderCreationViewModel viewModel;

    public OrderCreationAction(OrderCreationViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                this.viewModel.hideLoading();
                return;
            case 1:
                this.viewModel.hideLoading();
                return;
            case 2:
                this.viewModel.hideLoading();
                return;
            case 3:
                {
                    OrderCreationViewModel viewModel = this.viewModel;
                    viewModel.hideLoading();
                    // postValue may be called from any thread, so this works even if the
                    // completion callback runs off the main thread; the LiveData update is
                    // delivered later on the main thread.
                    viewModel.getLoadingLiveData().postValue(Boolean.FALSE);
                    // Setting the finished flag comes after both loading updates, so anything
                    // reading it sees loading already cleared.
                    viewModel.setRequestFinished(true);
                    return;
                }
            case 4:
                this.viewModel.hideLoading();
                return;
            case 5:
                this.viewModel.hideLoading();
                return;
            default:
                {
                    OrderCreationViewModel viewModel = this.viewModel;
                    Router router = viewModel.getRouter();
                    // Pushes a new Cart built from null into the subject returned by
                    // observeCities, so its subscribers receive it before any navigation happens.
                    viewModel.getOrderInteractor().observeCities().onNext(new Cart(null));
                    PreviousScreen previousScreen = viewModel.getPreviousScreen();
                    // Only DEFAULT_BASKET and MENU_BASKET lead anywhere; for any other value,
                    // including null, the cart is still replaced but the router is left untouched.
                    if (previousScreen == PreviousScreen.DEFAULT_BASKET) {
                        router.backTo(Screens.chooseRestaurantTrainScreen);
                    } else if (previousScreen == PreviousScreen.MENU_BASKET) {
                        // The menu path replaces the whole back stack, while the default path
                        // above returns to an existing screen in it.
                        router.newRootScreen(Screens.emptyBasketScreen);
                    }
                    return;
                }
        }
    }
}

/*
 * Runs one of several fixed reactions on ChooseRestaurantTrainViewModel, picked by the case number
 * given at construction, so a single class can serve as the callback for different Rx completions.
 * Case 0 counts down the init latch. Case 1 builds the screen data from the loaded restaurant and
 * stores. Cases 2 and 3 clear the refreshing flag and the loading state. Any other number clears
 * the active order.
 */
package com.galrobex.clean.presentation.chooseRestaurant.train;

import com.galrobex.clean.presentation.chooseRestaurant.models.ChooseRestaurantScreenDataUiModel;
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel;

import io.reactivex.rxjava3.functions.Action;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class ChooseRestaurantTrainAction implements Action {
    /**
     * Set once in the constructor and never changed; every value outside 0 to 3 falls to the
     * default branch, which clears the active order.
     */
    public final int caseId;
    public final ChooseRestaurantTrainViewModel viewModel;

    public ChooseRestaurantTrainAction(ChooseRestaurantTrainViewModel chooseRestaurantTrainViewModel, int i) {
        this.caseId = i;
        this.viewModel = chooseRestaurantTrainViewModel;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                this.viewModel.getInitLatch().countDown();
                return;
            case 1:
                {
                    ChooseRestaurantTrainViewModel chooseRestaurantTrainViewModel = this.viewModel;
                    RestaurantUiModel restaurant = chooseRestaurantTrainViewModel.getRestaurants();
                    // Without a loaded restaurant nothing is published, so the screen data and the
                    // loaded flag keep their previous values.
                    if (restaurant != null) {
                        RestaurantUiModel restaurantWithCategories = chooseRestaurantTrainViewModel.getStores();
                        EmptyList emptyList = EmptyList.INSTANCE;
                        ArrayList categories;
                        List list;
                        // Fall back to an empty list when no stores are loaded
                        if (restaurantWithCategories != null && (categories = restaurantWithCategories.getItems()) != null) {
                            list = categories;
                        } else {
                            list = emptyList;
                        }
                        // Only the stores can carry data besides the restaurants; the category and
                        // banner lists are always empty here.
                        ChooseRestaurantScreenDataUiModel screenDataUiModel = new ChooseRestaurantScreenDataUiModel(restaurant, list,
                                emptyList, emptyList, emptyList);
                        // The screen data is set before the loaded flag is set to false, so
                        // anything reacting to the flag already finds the new screen data in
                        // place.
                        chooseRestaurantTrainViewModel.getScreenData().setValue(screenDataUiModel);
                        chooseRestaurantTrainViewModel.getHasRestaurantsLoaded().setValue(Boolean.FALSE);
                    }
                    return;
                }
            case 2:
                this.viewModel.getRefreshing().setValue(Boolean.FALSE);
                return;
            case 3:
                this.viewModel.hideLoading();
                return;
            default:
                // Publishes null as the active order, which observers receive as a cleared value.
                this.viewModel.getActiveOrder().setValue(null);
                return;
        }
    }
}

/*
 * Routes clicks on the train restaurant screen to its fragment by case number. Case 0 collapses
 * the bottom sheet and case 1 reloads restaurants with categories. Case 2 does both, requesting
 * the reload before collapsing. Any other value leaves the screen through the view model's router.
 */
package com.galrobex.clean.presentation.chooseRestaurant.train;

import android.view.View;

public final class ChooseRestaurantTrainClickListener implements View.OnClickListener {
    public final int caseId;
    public final ChooseRestaurantTrainFragment fragment;

    public ChooseRestaurantTrainClickListener(ChooseRestaurantTrainFragment chooseRestaurantTrainFragment, int i) {
        this.caseId = i;
        this.fragment = chooseRestaurantTrainFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                this.fragment.collapseBottomSheet();
                return;
            case 1:
                this.fragment.getViewModel().loadRestaurantsWithCategories();
                return;
            case 2:
                ChooseRestaurantTrainFragment chooseRestaurantTrainFragment = this.fragment;
                chooseRestaurantTrainFragment.getViewModel().loadRestaurantsWithCategories();
                chooseRestaurantTrainFragment.collapseBottomSheet();
                return;
            default:
                // Every case number other than 0, 1 and 2 ends here, so an unexpected number exits
                // the screen.
                this.fragment.getViewModel().getRouter().exit();
                return;
        }
    }
}

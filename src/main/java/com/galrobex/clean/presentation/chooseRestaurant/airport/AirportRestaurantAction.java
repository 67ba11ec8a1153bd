/*
 * An RxJava Action whose branch is fixed by kind when it is constructed, so one class can serve
 * several completion callbacks on the airport view model. Kind 0 clears the loading flag, 1
 * republishes the selected restaurant as screen data, 2 resets the view model, and any other value
 * clears the finished-order value.
 */
package com.galrobex.clean.presentation.chooseRestaurant.airport;

import com.galrobex.clean.presentation.chooseRestaurant.models.ChooseRestaurantScreenDataUiModel;
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel;

import io.reactivex.rxjava3.functions.Action;

import kotlin.collections.EmptyList;

public final class AirportRestaurantAction implements Action {
   public final ChooseRestaurantAirportViewModel viewModel;

   public AirportRestaurantAction(ChooseRestaurantAirportViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         this.viewModel.isLoading().setValue(Boolean.FALSE);
         break;
      case 1:
         RestaurantUiModel restaurant = this.viewModel.getSelectedRestaurant();
         // When no restaurant is selected, nothing is published and the refreshing flag keeps its
         // current value.
         if (restaurant != null) {
            EmptyList empty = EmptyList.INSTANCE;
            // The screen data carries only the selected restaurant, and all four list slots get
            // Kotlin's shared EmptyList instance.
            ChooseRestaurantScreenDataUiModel model = new ChooseRestaurantScreenDataUiModel(restaurant, empty, empty, empty, empty);
            this.viewModel.getScreenData().setValue(model);
            this.viewModel.getRefreshing().setValue(Boolean.FALSE);
         }
         break;
      case 2:
         this.viewModel.reset();
         break;
      // Any kind other than 0, 1 or 2, negative values included, lands here.
      default:
         this.viewModel.getFinishedOrder().setValue(null);
      }

   }

   public final int kind;
}

/*
 * Handles clicks on the airport restaurant screen, choosing the action by kind. It can collapse
 * the bottom sheet, reload restaurants through the fragment's view model, or do both with the
 * reload first. Any other kind opens the map screen.
 */
package com.galrobex.clean.presentation.chooseRestaurant.airport;

import android.view.View;

import com.galrobex.navigation.Screens;

public final class AirportRestaurantClickListener implements View.OnClickListener {
   public final ChooseRestaurantAirportFragment fragment;

   public AirportRestaurantClickListener(ChooseRestaurantAirportFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View it) {
      switch(kind) {
      case 0:
         this.fragment.collapseBottomSheet();
         break;
      case 1:
         this.fragment.getViewModel().uploadRestaurants();
         break;
      case 2:
         this.fragment.getViewModel().uploadRestaurants();
         this.fragment.collapseBottomSheet();
         break;
      // Any kind above 2, or below 0, navigates to the map screen through the view model's router.
      default:
         this.fragment.getViewModel().getRouter().navigateTo(Screens.INSTANCE.getMapScreen());
      }

   }

   public final int kind;
}

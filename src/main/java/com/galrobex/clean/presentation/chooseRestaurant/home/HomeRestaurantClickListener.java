/*
 * Handles clicks on the home restaurant screen, choosing the action by kind. It can hide the
 * bottom sheet when needed, fetch restaurants with categories through the view model, or fetch
 * first and then hide. Any other kind opens the map screen.
 */
package com.galrobex.clean.presentation.chooseRestaurant.home;

import android.view.View;

import com.galrobex.navigation.Screens;

public final class HomeRestaurantClickListener implements View.OnClickListener {
   public final ChooseRestaurantHomeFragment fragment;

   public HomeRestaurantClickListener(ChooseRestaurantHomeFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View it) {
      switch(kind) {
      case 0:
         this.fragment.hideBottomSheetIfNeeded();
         break;
      case 1:
         this.fragment.getViewModel().fetchRestaurantsWithCategories();
         break;
      case 2:
         this.fragment.getViewModel().fetchRestaurantsWithCategories();
         this.fragment.hideBottomSheetIfNeeded();
         break;
      // Any kind outside 0 to 2 falls through to map navigation through the view model's router.
      default:
         this.fragment.getViewModel().getRouter().navigateTo(Screens.INSTANCE.getMapScreen());
      }

   }

   public final int kind;
}

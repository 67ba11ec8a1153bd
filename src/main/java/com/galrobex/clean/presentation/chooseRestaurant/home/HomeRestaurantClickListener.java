package com.galrobex.clean.presentation.chooseRestaurant.home;

import android.view.View;

import com.galrobex.navigation.Screens;
import com.github.terrakok.cicerone.Router;

/**
 * Kind selects the button: 0 collapses the sheet, 1 runs the action, 2 runs the action then
 * collapses, anything else opens the map.
 */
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
         this.fragment.collapseBottomSheet();
         break;
      case 1:
         this.fragment.getViewModel().onActionClicked();
         break;
      case 2:
         this.fragment.getViewModel().onActionClicked();
         // Collapse follows the action so the action runs while the sheet is still expanded.
         this.fragment.collapseBottomSheet();
         break;
      default:
         Router.d(this.fragment.getViewModel().router, Screens.mapScreen);
      }

   }

   public final int kind;
}

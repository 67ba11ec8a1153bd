package com.galrobex.clean.presentation.chooseRestaurant.airport;

import android.view.View;

import com.galrobex.navigation.Screens;
import com.github.terrakok.cicerone.Router;

/**
 * Kind selects the button: 0 collapses the sheet, 1 runs the action, 2 runs the action then
 * collapses, anything else opens the map.
 */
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
         this.fragment.getViewModel().onActionClicked();
         break;
      case 2:
         this.fragment.getViewModel().onActionClicked();
         // Collapse comes after the action so the action fires against the still-open sheet state.
         this.fragment.collapseBottomSheet();
         break;
      default:
         Router.d(this.fragment.getViewModel().router, Screens.mapScreen);
      }

   }

   public final int kind;
}

/*
 * An RxJava Action whose behaviour kind fixes. Kinds 0 and 1 both hide the view model's loading
 * state, and any other kind clears the current station.
 */
package com.galrobex.clean.presentation.chooseTeldeLix;

import com.galrobex.clean.presentation.restaurantDetails.models.Cart;

import io.reactivex.rxjava3.functions.Action;

public final class ChooseTeldeLixAction implements Action {
   public final ChooseTeldeLixViewModel viewModel;

   public ChooseTeldeLixAction(ChooseTeldeLixViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final void run() {
      switch(kind) {
      case 0:
         this.viewModel.hideLoading();
         break;
      case 1:
         this.viewModel.hideLoading();
         break;
      default:
         ChooseTeldeLixViewModel model = this.viewModel;
         // The order matters here. The cities stream gets a Cart built from null, and
         // currentStation is already null by the time onStationChange runs with the pending
         // restaurant.
         model.orderInteractor.observeCities().onNext(new Cart(null));
         model.currentStation = null;
         model.onStationChange(true, model.pendingRestaurant);
      }

   }

   public final int kind;
}

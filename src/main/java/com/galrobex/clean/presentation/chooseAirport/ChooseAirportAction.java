/*
 * RxJava action for the choose-airport view model: type 0 hides the loading state, and any other
 * type leaves the screen through the router.
 */
package com.galrobex.clean.presentation.chooseAirport;

import io.reactivex.rxjava3.functions.Action;

public final class ChooseAirportAction implements Action {
  public final int type;
  public final ChooseAirportViewModel viewModel;

  public ChooseAirportAction(ChooseAirportViewModel chooseAirportViewModel, int type) {
    this.type = type;
    this.viewModel = chooseAirportViewModel;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0: {
        this.viewModel.hideLoading();
        return;
      }
      default: {
        this.viewModel.router.exit();
        return;
      }
    }
  }
}

/*
 * RxJava action for the cards view model that hides the loading state when run.
 */
package com.galrobex.clean.presentation.cards;

import io.reactivex.rxjava3.functions.Action;

public final class CardsRefreshAction implements Action {
  public final int type;
  public final CardsViewModel viewModel;

  public CardsRefreshAction(CardsViewModel cardsViewModel, int type) {
    this.type = type;
    this.viewModel = cardsViewModel;
  }

  @Override
  public final void run() {
    // Every type value, including unknown ones such as 5, takes a branch that does the same thing.
    switch (type) {
      case 0: {
        this.viewModel.hideLoading();
        return;
      }
      case 1: {
        this.viewModel.hideLoading();
        return;
      }
      default: {
        this.viewModel.hideLoading();
        return;
      }
    }
  }
}

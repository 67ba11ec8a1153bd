package com.galrobex.clean.presentation.cards;

import android.view.View;

/**
 * Type 0 adds a card; any other value leaves the screen through the router.
 */
public final class CardsClickListener implements View.OnClickListener {
  public final int type;
  public final CardsFragment fragment;

  public CardsClickListener(CardsFragment cardsFragment, int type) {
    this.type = type;
    this.fragment = cardsFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.type) {
      case 0: {
        // Asks for the card page (GET users/card-url) and opens it; CardsViewModel runs that flow.
        this.fragment.getViewModel().onAddCardClicked();
        return;
      }
      default:
        this.fragment.getViewModel().getRouter().exit();
        return;
    }
  }
}

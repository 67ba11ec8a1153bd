/*
 * Checked-change listener bound to one card row; it passes that card and its new state to the
 * adapter's listener.
 */
package com.galrobex.clean.presentation.cards;

import android.widget.CompoundButton;

import com.galrobex.clean.presentation.profile.ProfileUiModel;

public final class CardCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final CardsAdapter adapter;
  public final ProfileUiModel.Card card;

  public CardCheckedChangeListener(CardsAdapter cardsAdapter, ProfileUiModel.Card card) {
    this.adapter = cardsAdapter;
    this.card = card;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // The listener is fetched per event, so the adapter's current listener receives it.
    this.adapter.getListener().onCheckedChanged(this.card, isChecked);
  }
}

/*
 * Click listener for the support contacts in the delivery-time adapter; the type given at
 * construction picks which callback on the adapter's slot listener runs.
 */
package com.galrobex.clean.presentation.chooseAirportDeliveryTime;

import android.view.View;

public final class ChooseAirportDeliveryTimeSupportClickListener implements View.OnClickListener {
  public final int type;
  public final ChooseAirportDeliveryTimeAdapter adapter;

  public ChooseAirportDeliveryTimeSupportClickListener(
      ChooseAirportDeliveryTimeAdapter chooseAirportDeliveryTimeAdapter, int type) {
    this.type = type;
    this.adapter = chooseAirportDeliveryTimeAdapter;
  }

  @Override
  public final void onClick(View view) {
    // Each support option of the item forwards to its own listener callback.
    switch (this.type) {
      case 0: {
        // The listener is read from the adapter at click time, not captured at construction.
        this.adapter.getOnSlotClickListener().onCallClick();
        return;
      }
      case 1: {
        this.adapter.getOnSlotClickListener().onWhatsappClick();
        return;
      }
      case 2: {
        this.adapter.getOnSlotClickListener().onTelegramClick();
        return;
      }
      // Any type outside 0 to 2, such as 3 or -1, ends up calling onViberClick.
      default: {
        this.adapter.getOnSlotClickListener().onViberClick();
        return;
      }
    }
  }
}

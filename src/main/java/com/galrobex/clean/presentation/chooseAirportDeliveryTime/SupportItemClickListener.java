/*
 * Click listener for a support item that expands or collapses the item's expandable content by
 * toggling it through the item's binding.
 */
package com.galrobex.clean.presentation.chooseAirportDeliveryTime;

import android.view.View;

import com.galrobex.databinding.ItemSupportBinding;

public final class SupportItemClickListener implements View.OnClickListener {
  public final int type;
  public final ItemSupportBinding binding;

  public SupportItemClickListener(ItemSupportBinding itemSupportBinding, int type) {
    this.type = type;
    this.binding = itemSupportBinding;
  }

  @Override
  public final void onClick(View view) {
    // Shared by the support items of several adapters; every case acts on the item's expandable layout.
    switch (this.type) {
      // All three branches are identical, so the type value, whether 0, 1 or any other, does not
      // change the result.
      case 0: {
        this.binding.expandableContent.toggle();
        return;
      }
      case 1: {
        this.binding.expandableContent.toggle();
        return;
      }
      default: {
        this.binding.expandableContent.toggle();
        return;
      }
    }
  }
}

package com.galrobex.databinding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Row binding that pairs a time label with a nested list of items.
 */
public final class ItemBasketAirportDeliveryTimeBinding implements ViewBinding {
    public final TextView timeText;

    public final RecyclerView itemsList;

    public ItemBasketAirportDeliveryTimeBinding(TextView timeText, RecyclerView itemsList) {
        this.timeText = timeText;
        this.itemsList = itemsList;
    }
}

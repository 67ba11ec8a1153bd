package com.galrobex.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Row binding for one airport delivery time, with its text and card.
 */
public final class ItemAirportDeliveryTimeBinding implements ViewBinding {
    public final TextView timeText;

    public final MaterialCardView card;

    public ItemAirportDeliveryTimeBinding(TextView timeText, MaterialCardView card) {
        this.timeText = timeText;
        this.card = card;
    }
}

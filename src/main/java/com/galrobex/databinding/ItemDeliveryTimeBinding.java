package com.galrobex.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds two time cards and the text shown with them.
 */
public final class ItemDeliveryTimeBinding implements ViewBinding {
    public final MaterialCardView firstTimeCard, secondTimeCard;
    public final TextView timeText;

    /**
     * Arguments are kept in the order given; swapping the two cards swaps which one each field
     * refers to.
     */
    public ItemDeliveryTimeBinding(MaterialCardView firstTimeCard, MaterialCardView secondTimeCard, TextView timeText) {
        this.firstTimeCard = firstTimeCard;
        this.secondTimeCard = secondTimeCard;
        this.timeText = timeText;
    }
}

package com.galrobex.databinding;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Row binding whose only view is the card at its root.
 */
public final class ItemAllStationRestaurantsBinding implements ViewBinding {
    public final MaterialCardView rootCard;

    public ItemAllStationRestaurantsBinding(MaterialCardView rootCard) {
        this.rootCard = rootCard;
    }
}

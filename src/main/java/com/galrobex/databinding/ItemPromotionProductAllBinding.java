package com.galrobex.databinding;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Wraps the card that stands for an entry listing all promotion products.
 */
public final class ItemPromotionProductAllBinding implements ViewBinding {
    public final MaterialCardView productCard;

    public ItemPromotionProductAllBinding(MaterialCardView materialCardView) {
        this.productCard = materialCardView;
    }
}

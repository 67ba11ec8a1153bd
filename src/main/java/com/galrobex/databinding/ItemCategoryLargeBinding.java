/*
 * Holds a MaterialCardView root plus a second card, a ConstraintLayout and a title text, all
 * supplied by the caller through the constructor.
 */
package com.galrobex.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemCategoryLargeBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final MaterialCardView card;

    public final ConstraintLayout contentLayout;

    public final TextView titleText;

    /**
     * rootView and card are both MaterialCardView arguments, so their order matters; getRoot
     * returns rootView.
     */
    public ItemCategoryLargeBinding(MaterialCardView rootView, MaterialCardView card,
            ConstraintLayout contentLayout, TextView titleText) {
        this.rootView = rootView;
        this.card = card;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}

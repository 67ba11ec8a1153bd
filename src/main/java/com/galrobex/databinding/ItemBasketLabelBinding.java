package com.galrobex.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Row binding for a label and value pair in the basket.
 */
public final class ItemBasketLabelBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView labelText;

    public final TextView valueText;

    public ItemBasketLabelBinding(ConstraintLayout rootView, TextView labelText,
            TextView valueText) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

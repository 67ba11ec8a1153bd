package com.galrobex.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a layout and the text of a plain title row.
 */
public final class ItemSimpleTitleBinding implements ViewBinding {
    public final ConstraintLayout titleLayout;
    public final TextView titleText;

    public ItemSimpleTitleBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.titleLayout = constraintLayout;
        this.titleText = textView;
    }
}

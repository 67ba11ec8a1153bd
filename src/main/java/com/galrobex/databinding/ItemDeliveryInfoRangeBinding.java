package com.galrobex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a layout with a title, a divider and a value for one range row.
 */
public final class ItemDeliveryInfoRangeBinding implements ViewBinding {
    public final ConstraintLayout rangeLayout;
    public final View rangeDivider;
    public final TextView rangeTitle, rangeValue;

    /**
     * Parameter order is layout, title, divider, value, not the order the fields are declared in.
     */
    public ItemDeliveryInfoRangeBinding(ConstraintLayout rangeLayout, TextView rangeTitle, View rangeDivider, TextView rangeValue) {
        this.rangeLayout = rangeLayout;
        this.rangeTitle = rangeTitle;
        this.rangeDivider = rangeDivider;
        this.rangeValue = rangeValue;
    }
}

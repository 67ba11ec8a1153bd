/*
 * Binds item_delivery_info_range, a ConstraintLayout holding a title, a divider and a value.
 * inflate passes the inflated root to bind, which finds the three children in order and builds the
 * binding, or throws naming the first child it cannot find.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;

public final class ItemDeliveryInfoRangeBinding implements ViewBinding {
    public final ConstraintLayout rangeLayout;
    public final View rangeDivider;
    public final TextView rangeTitle, rangeValue;

    public ItemDeliveryInfoRangeBinding(ConstraintLayout rangeLayout, TextView rangeTitle, View rangeDivider, TextView rangeValue) {
        this.rangeLayout = rangeLayout;
        this.rangeTitle = rangeTitle;
        this.rangeDivider = rangeDivider;
        this.rangeValue = rangeValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rangeLayout;
    }

    public static ItemDeliveryInfoRangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDeliveryInfoRangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_delivery_info_range, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labeled block lets each failed lookup jump straight to the error path. Because id is
     * assigned before each lookup, after a break it still holds the ID of the missing view; for
     * example it holds rangeDivider when the title exists but the divider does not.
     */
    public static ItemDeliveryInfoRangeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rangeTitle;
            TextView rangeTitle = ViewBindings.findChildViewById(rootView, id);
            if (rangeTitle == null) {
                break missingId;
            }

            id = R.id.rangeDivider;
            View rangeDivider = ViewBindings.findChildViewById(rootView, id);
            if (rangeDivider == null) {
                break missingId;
            }

            id = R.id.rangeValue;
            TextView rangeValue = ViewBindings.findChildViewById(rootView, id);
            if (rangeValue == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed, so a missing child is
            // reported before a root of the wrong type.
            return new ItemDeliveryInfoRangeBinding((ConstraintLayout) rootView, rangeTitle, rangeDivider, rangeValue);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

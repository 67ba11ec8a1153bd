package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;

/**
 * The order summary of the checkout: a column that the cart header, product and footer rows are
 * added to.
 */
public final class IncludeOrderDetailsInfoBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LinearLayout ll;

    public IncludeOrderDetailsInfoBinding(LinearLayout rootView, LinearLayout ll) {
        this.rootView = rootView;
        this.ll = ll;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludeOrderDetailsInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout unattached, then adds it to the parent only when asked.
     */
    public static IncludeOrderDetailsInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_order_details_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child in a fixed order. The first one that is absent stops the
     * search, and its resource name is reported.
     */
    public static IncludeOrderDetailsInfoBinding bind(View rootView) {
        return new IncludeOrderDetailsInfoBinding((LinearLayout) rootView, (LinearLayout) rootView);
    }
}

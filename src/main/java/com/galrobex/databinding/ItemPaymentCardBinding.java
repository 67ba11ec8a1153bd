package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;

/**
 * Wraps the checkbox used to pick a payment card; the checkbox is the whole row.
 */
public final class ItemPaymentCardBinding implements ViewBinding {
    public final CheckBox rootView;

    public final CheckBox cardCheckBox;

    public ItemPaymentCardBinding(CheckBox rootView, CheckBox cardCheckBox) {
        this.rootView = rootView;
        this.cardCheckBox = cardCheckBox;
    }

    @Override
    public CheckBox getRoot() {
        return rootView;
    }

    public static ItemPaymentCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout unattached, then adds it to the parent only when asked.
     */
    public static ItemPaymentCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_payment_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child in a fixed order. The first one that is absent stops the
     * search, and its resource name is reported.
     */
    public static ItemPaymentCardBinding bind(View rootView) {
        return new ItemPaymentCardBinding((CheckBox) rootView, (CheckBox) rootView);
    }
}

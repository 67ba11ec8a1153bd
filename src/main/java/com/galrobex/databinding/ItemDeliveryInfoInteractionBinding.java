/*
 * Binds item_delivery_info_interaction, whose root view is the MaterialButton itself. Both inflate
 * overloads end in bind, which only casts the root and looks up no children.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.galrobex.R;
import com.google.android.material.button.MaterialButton;

public final class ItemDeliveryInfoInteractionBinding implements ViewBinding {
    public final MaterialButton actionButton;

    public ItemDeliveryInfoInteractionBinding(MaterialButton materialButton) {
        this.actionButton = materialButton;
    }

    @Override
    public MaterialButton getRoot() {
        return actionButton;
    }

    public static ItemDeliveryInfoInteractionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false, so the parent only supplies layout parameters, then adds
     * the view itself when asked. A null parent with true throws at addView.
     */
    public static ItemDeliveryInfoInteractionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_delivery_info_interaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The row is the button itself, so there is nothing to look up.
     */
    public static ItemDeliveryInfoInteractionBinding bind(View rootView) {
        // A root of any other type raises ClassCastException here.
        return new ItemDeliveryInfoInteractionBinding((MaterialButton) rootView);
    }
}

/*
 * Binds item_delivery_time, whose root is the first time card. bind looks up the second card and
 * the time text beneath that root and throws naming the first one that is missing.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemDeliveryTimeBinding implements ViewBinding {
    /**
     * firstTimeCard is the layout root itself and is also what getRoot returns. Only
     * secondTimeCard is found as a child.
     */
    public final MaterialCardView firstTimeCard, secondTimeCard;
    public final TextView timeText;

    public ItemDeliveryTimeBinding(MaterialCardView firstTimeCard, MaterialCardView secondTimeCard, TextView timeText) {
        this.firstTimeCard = firstTimeCard;
        this.secondTimeCard = secondTimeCard;
        this.timeText = timeText;
    }

    @Override
    public MaterialCardView getRoot() {
        return firstTimeCard;
    }

    public static ItemDeliveryTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDeliveryTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_delivery_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById searches below the root, not the root itself, so
     * firstTimeCard needs no lookup. id is set before each search so that the exception can name
     * the view that is missing.
     */
    public static ItemDeliveryTimeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.secondTimeCard;
            MaterialCardView secondTimeCard = ViewBindings.findChildViewById(rootView, id);
            if (secondTimeCard == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            return new ItemDeliveryTimeBinding((MaterialCardView) rootView, secondTimeCard, timeText);
        }
        // getResourceName turns the integer ID into a readable resource name for the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

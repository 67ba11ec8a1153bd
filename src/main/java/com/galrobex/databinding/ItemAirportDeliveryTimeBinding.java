/*
 * Binds one airport delivery-time item: a MaterialCardView root, held in the field card, with a
 * single time text. inflate builds R.layout.item_airport_delivery_time, and bind resolves
 * timeText, throwing a NullPointerException naming it if absent.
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

public final class ItemAirportDeliveryTimeBinding implements ViewBinding {
    public final MaterialCardView card;

    public final TextView timeText;

    public ItemAirportDeliveryTimeBinding(MaterialCardView card, TextView timeText) {
        this.card = card;
        this.timeText = timeText;
    }

    @Override
    public MaterialCardView getRoot() {
        return card;
    }

    public static ItemAirportDeliveryTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAirportDeliveryTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null since addView is called on it.
        View root = inflater.inflate(R.layout.item_airport_delivery_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAirportDeliveryTimeBinding bind(View rootView) {
        // Declared outside the block so the throw can read it.
        int id;
        missingId: {
            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // Throws ClassCastException if the item's root is not a MaterialCardView.
            return new ItemAirportDeliveryTimeBinding((MaterialCardView) rootView, timeText);
        }
        // Only timeText is looked up, so the message always ends with id/timeText.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

/*
 * Binds one basket entry for an airport delivery time: a time text and an items list under a
 * ConstraintLayout root. inflate builds R.layout.item_basket_airport_delivery_time and passes the
 * root to bind. bind resolves both children and throws a NullPointerException naming the first
 * absent id.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;

public final class ItemBasketAirportDeliveryTimeBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView timeText;

    public final RecyclerView itemsList;

    public ItemBasketAirportDeliveryTimeBinding(ConstraintLayout rootView, TextView timeText, RecyclerView itemsList) {
        this.rootView = rootView;
        this.timeText = timeText;
        this.itemsList = itemsList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemBasketAirportDeliveryTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBasketAirportDeliveryTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null because addView is then called on
        // it.
        View root = inflater.inflate(R.layout.item_basket_airport_delivery_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBasketAirportDeliveryTimeBinding bind(View rootView) {
        int id;
        // timeText is looked up first, so it is the id reported when both are absent.
        missingId: {
            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.itemsList;
            RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
            return new ItemBasketAirportDeliveryTimeBinding((ConstraintLayout) rootView, timeText, itemsList);
        }
        // With only itemsList absent, the message ends in id/itemsList.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

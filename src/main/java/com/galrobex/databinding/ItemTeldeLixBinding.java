/*
 * Binds a delivery station card from the layout item_delivery_station. Its root is a
 * MaterialCardView holding four text and image views and a RecyclerView for the station's
 * restaurants. bind looks up the five children by id in order. It either returns a binding with
 * every field set or throws a NullPointerException naming the first id it did not find.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.card.MaterialCardView;

/**
 * One delivery station: name, arrival, stop time and its restaurants.
 */
public final class ItemTeldeLixBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final TextView nameText;

    public final ImageView arrowImage;

    public final TextView arrivalText;

    public final TextView stopTimeText;

    /**
     * Only the RecyclerView itself is bound here. bind sets neither an adapter nor a layout
     * manager on it.
     */
    public final RecyclerView restaurantsList;

    public ItemTeldeLixBinding(MaterialCardView rootView, TextView nameText, ImageView arrowImage, TextView arrivalText, TextView stopTimeText, RecyclerView restaurantsList) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.arrowImage = arrowImage;
        this.arrivalText = arrivalText;
        this.stopTimeText = stopTimeText;
        this.restaurantsList = restaurantsList;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static ItemTeldeLixBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout inflated is item_delivery_station, not one named after this class. Inflating with
     * false returns the card itself, and the card is added to parent only when attachToParent is
     * true.
     */
    public static ItemTeldeLixBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_delivery_station, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTeldeLixBinding bind(View rootView) {
        int id;
        // Example: if arrivalText were absent, the break leaves the block with id set to
        // R.id.arrivalText. stopTimeText and restaurantsList are then never searched.
        missingId: {
            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.arrowImage;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.arrivalText;
            TextView arrivalText = ViewBindings.findChildViewById(rootView, id);
            if (arrivalText == null) {
                break missingId;
            }

            id = R.id.stopTimeText;
            TextView stopTimeText = ViewBindings.findChildViewById(rootView, id);
            if (stopTimeText == null) {
                break missingId;
            }

            id = R.id.restaurantsList;
            RecyclerView restaurantsList = ViewBindings.findChildViewById(rootView, id);
            if (restaurantsList == null) {
                break missingId;
            }

            // The cast needs the layout root to be a MaterialCardView. Any other root type throws
            // ClassCastException here.
            return new ItemTeldeLixBinding((MaterialCardView) rootView, nameText, arrowImage, arrivalText, stopTimeText, restaurantsList);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

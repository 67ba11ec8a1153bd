/*
 * Binds the restaurant card layout item_station_restaurant, whose root is a MaterialCardView
 * holding a ConstraintLayout and eight text and image views. The inflate overloads create the tree
 * and pass it to bind. bind resolves every child by id and either returns a binding with all
 * fields set or throws, naming the first id it could not find.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.card.MaterialCardView;

/**
 * One restaurant of a delivery station.
 */
public final class ItemStationRestaurantBinding implements ViewBinding {
    /**
     * This is the view handed to bind, cast to MaterialCardView. The layout's root must be a
     * MaterialCardView, or bind throws ClassCastException after all lookups succeed.
     */
    public final MaterialCardView rootView;

    /**
     * Found as a child of the card, so it is a separate view from rootView. The remaining views
     * are also searched from the card, not from inside this field.
     */
    public final ConstraintLayout layout;

    public final ImageView logo;

    public final TextView name;

    public final TextView category;

    public final TextView rating;

    public final TextView time;

    public final TextView minOrder;

    public final TextView workInfo;

    public final TextView discount;

    public ItemStationRestaurantBinding(MaterialCardView rootView, ConstraintLayout layout, ImageView logo, TextView name, TextView category, TextView rating, TextView time, TextView minOrder, TextView workInfo, TextView discount) {
        this.rootView = rootView;
        this.layout = layout;
        this.logo = logo;
        this.name = name;
        this.category = category;
        this.rating = rating;
        this.time = time;
        this.minOrder = minOrder;
        this.workInfo = workInfo;
        this.discount = discount;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static ItemStationRestaurantBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so it returns the card itself. The card is then added to parent
     * by hand only when attachToParent is true, which requires a non-null parent.
     */
    public static ItemStationRestaurantBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_station_restaurant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemStationRestaurantBinding bind(View rootView) {
        int id;
        // Lookups run from layout first to discount last. A layout missing both name and discount
        // reports only name, because the block is left at the first null.
        missingId: {
            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.category;
            TextView category = ViewBindings.findChildViewById(rootView, id);
            if (category == null) {
                break missingId;
            }

            id = R.id.rating;
            TextView rating = ViewBindings.findChildViewById(rootView, id);
            if (rating == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.minOrder;
            TextView minOrder = ViewBindings.findChildViewById(rootView, id);
            if (minOrder == null) {
                break missingId;
            }

            id = R.id.workInfo;
            TextView workInfo = ViewBindings.findChildViewById(rootView, id);
            if (workInfo == null) {
                break missingId;
            }

            id = R.id.discount;
            TextView discount = ViewBindings.findChildViewById(rootView, id);
            if (discount == null) {
                break missingId;
            }

            return new ItemStationRestaurantBinding((MaterialCardView) rootView, layout, logo, name, category, rating, time, minOrder, workInfo, discount);
        }
        // Reached only through a break, with id set to the missing view's id. getResourceName
        // turns that id into a readable name for the exception message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

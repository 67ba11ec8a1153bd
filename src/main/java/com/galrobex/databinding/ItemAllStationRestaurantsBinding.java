/*
 * Binds R.layout.item_all_station_restaurants, whose only bound view is its MaterialCardView root.
 * bind wraps that root without looking up any children.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.galrobex.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAllStationRestaurantsBinding implements ViewBinding {
    public final MaterialCardView rootCard;

    public ItemAllStationRestaurantsBinding(MaterialCardView rootCard) {
        this.rootCard = rootCard;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootCard;
    }

    public static ItemAllStationRestaurantsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAllStationRestaurantsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching through addView needs it to be non-null.
        View root = inflater.inflate(R.layout.item_all_station_restaurants, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAllStationRestaurantsBinding bind(View rootView) {
        // A null rootView is stored as is, and a root that is not a MaterialCardView throws
        // ClassCastException.
        return new ItemAllStationRestaurantsBinding((MaterialCardView) rootView);
    }
}

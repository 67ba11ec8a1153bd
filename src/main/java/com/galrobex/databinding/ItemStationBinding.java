/*
 * Binds item_station, a card holding a station's name and address. inflate hands the root to bind,
 * which casts it, finds both texts and builds the binding, or throws naming the first text that is
 * missing.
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

public final class ItemStationBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final TextView stationAddress, stationName;

    /**
     * Parameters come name then address, the reverse of the field declaration.
     */
    public ItemStationBinding(MaterialCardView rootView, TextView stationName, TextView stationAddress) {
        this.rootView = rootView;
        this.stationName = stationName;
        this.stationAddress = stationAddress;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static ItemStationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemStationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_station, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemStationBinding bind(View view) {
        // The root must be a MaterialCardView; the cast fails otherwise
        MaterialCardView rootCard = (MaterialCardView) view;
        // missingId is moved forward before each lookup, so it always holds the ID of the last
        // search made. If the address is missing, the throw below names station_address.
        int missingId = R.id.station_name;
        TextView nameView = (TextView) ViewBindings.findChildViewById(view, R.id.station_name);
        if (nameView != null) {
            missingId = R.id.station_address;
            TextView addressView = (TextView) ViewBindings.findChildViewById(view, R.id.station_address);
            if (addressView != null) {
                return new ItemStationBinding(rootCard, nameView, addressView);
            }
        }
        // Both failed checks fall through to this single throw.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

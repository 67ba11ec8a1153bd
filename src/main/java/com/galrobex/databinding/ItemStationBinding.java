package com.galrobex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the name and address text of one station.
 */
public final class ItemStationBinding implements ViewBinding {
    public final TextView stationAddress, stationName;

    public ItemStationBinding(TextView stationName, TextView stationAddress) {
        this.stationName = stationName;
        this.stationAddress = stationAddress;
    }

    /**
     * Looks up both text views under the given root; a missing one ends in an exception naming its
     * ID.
     */
    public static ItemStationBinding bind(View view) {
        // The root must be a MaterialCardView; the cast fails otherwise
        MaterialCardView rootCard = (MaterialCardView) view;
        // Tracks which ID was being looked up, so the error names the first view that was not
        // found.
        int missingId = R.id.station_name;
        TextView nameView = (TextView) ViewBindings.findChildViewById(view, R.id.station_name);
        if (nameView != null) {
            missingId = R.id.station_address;
            TextView addressView = (TextView) ViewBindings.findChildViewById(view, R.id.station_address);
            if (addressView != null) {
                return new ItemStationBinding(nameView, addressView);
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of
        // missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

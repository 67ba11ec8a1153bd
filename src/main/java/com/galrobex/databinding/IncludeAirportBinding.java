/*
 * Binds the airport panel layout to typed fields, exposing its root as container rather than
 * rootView. inflate always goes through bind, which finds five children in a fixed order and
 * throws on the first one absent. promoCard and promoFlipper are kept as separate references, so
 * the card and the flipper can be handled independently.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Airport panel of the delivery selector: airport, departure date, banners and the next button.
 */
public final class IncludeAirportBinding implements ViewBinding {
    /**
     * The layout root itself, cast to LinearLayout by bind and returned by getRoot.
     */
    public final LinearLayout container;

    public final TextView airportText;

    public final TextView dateText;

    public final MaterialCardView promoCard;

    /**
     * Nothing in this class sets an adapter on the flipper; whatever it shows comes from code that
     * holds the binding.
     */
    public final AdapterViewFlipper promoFlipper;

    public final MaterialButton nextButton;

    public IncludeAirportBinding(LinearLayout container, TextView airportText, TextView dateText, MaterialCardView promoCard, AdapterViewFlipper promoFlipper, MaterialButton nextButton) {
        this.container = container;
        this.airportText = airportText;
        this.dateText = dateText;
        this.promoCard = promoCard;
        this.promoFlipper = promoFlipper;
        this.nextButton = nextButton;
    }

    @Override
    public LinearLayout getRoot() {
        return container;
    }

    public static IncludeAirportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeAirportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout root comes back for bind; when attachToParent
        // is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.include_airport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeAirportBinding bind(View rootView) {
        int id;
        // Each id is written before its lookup, so a break leaves id at the view that was missing.
        // For example, with promoCard absent, airportText and dateText were found and promoCard is
        // reported.
        missingId: {
            id = R.id.airportText;
            TextView airportText = ViewBindings.findChildViewById(rootView, id);
            if (airportText == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.promoCard;
            MaterialCardView promoCard = ViewBindings.findChildViewById(rootView, id);
            if (promoCard == null) {
                break missingId;
            }

            id = R.id.promoFlipper;
            AdapterViewFlipper promoFlipper = ViewBindings.findChildViewById(rootView, id);
            if (promoFlipper == null) {
                break missingId;
            }

            id = R.id.nextButton;
            MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            // The root has to be a LinearLayout, or this cast throws ClassCastException after
            // every lookup has passed.
            return new IncludeAirportBinding((LinearLayout) rootView, airportText, dateText, promoCard, promoFlipper, nextButton);
        }
        // The full resource name, of the form package:id/entry, goes into the message instead of
        // the raw int.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

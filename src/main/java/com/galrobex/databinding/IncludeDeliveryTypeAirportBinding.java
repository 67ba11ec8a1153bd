/*
 * Binds the airport delivery section of checkout to six typed child views under a LinearLayout
 * root. inflate loads include_delivery_type_airport and hands the root to bind, which constructs
 * the object only after every lookup returns a view. The containers timeLayout and
 * llAirportDetails are bound as well as the text views, so a caller can change a whole group's
 * visibility through one reference.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;

/**
 * Airport delivery block of the checkout: the restaurant and its opening interval, the order
 * time and the terminal.
 */
public final class IncludeDeliveryTypeAirportBinding implements ViewBinding {
    /**
     * Root of the layout; it is the same object that bind received.
     */
    public final LinearLayout rootView;

    public final TextView title;

    public final TextView openTime;

    public final LinearLayout timeLayout;

    public final TextView orderTime;

    public final LinearLayout llAirportDetails;

    public final TextView tvTerminal;

    /**
     * Stores the references without checks; only bind guarantees they are all non-null.
     */
    public IncludeDeliveryTypeAirportBinding(LinearLayout rootView, TextView title, TextView openTime, LinearLayout timeLayout, TextView orderTime, LinearLayout llAirportDetails, TextView tvTerminal) {
        this.rootView = rootView;
        this.title = title;
        this.openTime = openTime;
        this.timeLayout = timeLayout;
        this.orderTime = orderTime;
        this.llAirportDetails = llAirportDetails;
        this.tvTerminal = tvTerminal;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, so the inflated root gets no LayoutParams from a container until it is
     * added to one.
     */
    public static IncludeDeliveryTypeAirportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout unattached, then adds it to the parent only when asked.
     */
    public static IncludeDeliveryTypeAirportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root that bind expects; passing
        // true would make inflate return parent instead.
        View root = inflater.inflate(R.layout.include_delivery_type_airport, parent, false);
        if (attachToParent) {
            // parent must be non-null here, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child in a fixed order. The first one that is absent stops the
     * search, and its resource name is reported.
     */
    public static IncludeDeliveryTypeAirportBinding bind(View rootView) {
        int id;
        // Each id is written before its lookup. For example, if open_time is missing, title was
        // found and the break leaves id at open_time.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.open_time;
            TextView openTime = ViewBindings.findChildViewById(rootView, id);
            if (openTime == null) {
                break missingId;
            }

            id = R.id.time_layout;
            LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeLayout == null) {
                break missingId;
            }

            id = R.id.order_time;
            TextView orderTime = ViewBindings.findChildViewById(rootView, id);
            if (orderTime == null) {
                break missingId;
            }

            // The details group is required just like the text views, so an absent
            // ll_airport_details stops binding even when tv_terminal is present.
            id = R.id.ll_airport_details;
            LinearLayout llAirportDetails = ViewBindings.findChildViewById(rootView, id);
            if (llAirportDetails == null) {
                break missingId;
            }

            id = R.id.tv_terminal;
            TextView tvTerminal = ViewBindings.findChildViewById(rootView, id);
            if (tvTerminal == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout.
            return new IncludeDeliveryTypeAirportBinding((LinearLayout) rootView, title, openTime, timeLayout, orderTime, llAirportDetails, tvTerminal);
        }
        // Reached only through a break; id still holds the view that was not found.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

/*
 * Binds the delivery selector layout, whose root is a NestedScrollView, to its header views, three
 * selector texts, a help button and four included layouts. bind finds each view by ID. Each
 * include is wrapped in its own binding class right after it is found, so nested lookups run in
 * between the outer ones. The constructor receives those nested bindings, not the include views,
 * and the fields expose them that way.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Home tab: the delivery type tabs, one panel per type (train, home, airport) and the support block.
 */
public final class FragmentDeliverySelectorBinding implements ViewBinding {
    public final NestedScrollView rootView;

    public final ImageView typeImage;

    public final TextView titleText;

    /**
     * An ExpandableLayout from the cachapa expandablelayout library; bind requires it at
     * R.id.selectorLayout and casts it to that type.
     */
    public final ExpandableLayout selectorLayout;

    public final TextView trainSelector;

    public final TextView homeSelector;

    public final TextView airportSelector;

    public final ImageView helpButton;

    /**
     * The include* fields hold bindings of four different classes; includeSupport uses
     * ItemSupportBinding, not an Include-prefixed class.
     */
    public final IncludeDeliveryTypeTrainBinding includeTrain;

    public final IncludeDeliveryTypeHouseBinding includeHome;

    public final IncludeAirportBinding includeAirport;

    public final ItemSupportBinding includeSupport;

    /**
     * Public and unchecked, so any argument may be null when called directly; bind is the route
     * that guarantees non-null fields.
     */
    public FragmentDeliverySelectorBinding(NestedScrollView rootView, ImageView typeImage, TextView titleText, ExpandableLayout selectorLayout, TextView trainSelector, TextView homeSelector, TextView airportSelector, ImageView helpButton, IncludeDeliveryTypeTrainBinding includeTrain, IncludeDeliveryTypeHouseBinding includeHome, IncludeAirportBinding includeAirport, ItemSupportBinding includeSupport) {
        this.rootView = rootView;
        this.typeImage = typeImage;
        this.titleText = titleText;
        this.selectorLayout = selectorLayout;
        this.trainSelector = trainSelector;
        this.homeSelector = homeSelector;
        this.airportSelector = airportSelector;
        this.helpButton = helpButton;
        this.includeTrain = includeTrain;
        this.includeHome = includeHome;
        this.includeAirport = includeAirport;
        this.includeSupport = includeSupport;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentDeliverySelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent lends layout params to the inflated root and must be non-null if attachToParent is
     * true, because addView is then called on it.
     */
    public static FragmentDeliverySelectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_delivery_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDeliverySelectorBinding bind(View rootView) {
        // On any break, this still holds the ID whose lookup failed, and the throw below reports
        // it.
        int id;
        missingId: {
            id = R.id.typeImage;
            ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
            if (typeImage == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.selectorLayout;
            ExpandableLayout selectorLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectorLayout == null) {
                break missingId;
            }

            id = R.id.trainSelector;
            TextView trainSelector = ViewBindings.findChildViewById(rootView, id);
            if (trainSelector == null) {
                break missingId;
            }

            id = R.id.homeSelector;
            TextView homeSelector = ViewBindings.findChildViewById(rootView, id);
            if (homeSelector == null) {
                break missingId;
            }

            id = R.id.airportSelector;
            TextView airportSelector = ViewBindings.findChildViewById(rootView, id);
            if (airportSelector == null) {
                break missingId;
            }

            id = R.id.helpButton;
            ImageView helpButton = ViewBindings.findChildViewById(rootView, id);
            if (helpButton == null) {
                break missingId;
            }

            id = R.id.includeTrain;
            // The include is found as a plain View, since only its nested binding is kept; the
            // local name is reused for the view while binding_ names the wrapped result.
            View includeTrain = ViewBindings.findChildViewById(rootView, id);
            if (includeTrain == null) {
                break missingId;
            }
            // Bound before includeHome is even looked up, so any exception from
            // IncludeDeliveryTypeTrainBinding.bind comes ahead of checks on the later includes.
            IncludeDeliveryTypeTrainBinding binding_includeTrain = IncludeDeliveryTypeTrainBinding.bind(includeTrain);

            id = R.id.includeHome;
            View includeHome = ViewBindings.findChildViewById(rootView, id);
            if (includeHome == null) {
                break missingId;
            }
            IncludeDeliveryTypeHouseBinding binding_includeHome = IncludeDeliveryTypeHouseBinding.bind(includeHome);

            id = R.id.includeAirport;
            View includeAirport = ViewBindings.findChildViewById(rootView, id);
            if (includeAirport == null) {
                break missingId;
            }
            IncludeAirportBinding binding_includeAirport = IncludeAirportBinding.bind(includeAirport);

            id = R.id.includeSupport;
            View includeSupport = ViewBindings.findChildViewById(rootView, id);
            if (includeSupport == null) {
                break missingId;
            }
            // The last include is bound only after the other three have succeeded, so a missing
            // includeSupport throws after three nested binds already ran.
            ItemSupportBinding binding_includeSupport = ItemSupportBinding.bind(includeSupport);

            // The cast requires a NestedScrollView root; all eleven lookups have passed by this
            // point.
            return new FragmentDeliverySelectorBinding((NestedScrollView) rootView, typeImage, titleText, selectorLayout, trainSelector, homeSelector, airportSelector, helpButton, binding_includeTrain, binding_includeHome, binding_includeAirport, binding_includeSupport);
        }
        // Example: with includeAirport absent, id is R.id.includeAirport, and the message ends
        // with its package:id/includeAirport name.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

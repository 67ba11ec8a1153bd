/*
 * Binds the layout fragment_choose_delivery_station, whose root is a CoordinatorLayout, to
 * fourteen required child views. Inflating goes through bind, which looks up the header views, the
 * skip controls, the tabs and the list in a fixed order. Only when all fourteen are found does it
 * build the instance. Nothing is nested or cached beyond these final references, and getRoot
 * returns the root given to bind.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Delivery station on the route: collapsing header with the train, one tab and one card per station.
 */
public final class FragmentChooseTeldeLixBinding implements ViewBinding {
    /**
     * The root view bind received, cast to CoordinatorLayout.
     */
    public final CoordinatorLayout rootView;

    /**
     * Typed AppBarLayout; bind finds it under R.id.collapsingToolbarLayout and casts it to that
     * type.
     */
    public final AppBarLayout collapsingToolbarLayout;

    public final MaterialToolbar toolbar;

    public final ImageView backButton;

    public final ImageView logo;

    public final View divider;

    public final TextView trainName;

    public final TextView infoTextView;

    public final TextView departureStationView;

    public final TextView destinationStationView;

    public final LinearLayout skipContainer;

    public final MaterialButton buttonSkip;

    public final TabLayout tabLayout;

    public final LinearLayout contentLayout;

    public final RecyclerView recyclerView;

    /**
     * Public, and it takes the views as given without checking them, unlike bind, which guarantees
     * none is null.
     */
    public FragmentChooseTeldeLixBinding(CoordinatorLayout rootView, AppBarLayout collapsingToolbarLayout, MaterialToolbar toolbar, ImageView backButton, ImageView logo, View divider, TextView trainName, TextView infoTextView, TextView departureStationView, TextView destinationStationView, LinearLayout skipContainer, MaterialButton buttonSkip, TabLayout tabLayout, LinearLayout contentLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.logo = logo;
        this.divider = divider;
        this.trainName = trainName;
        this.infoTextView = infoTextView;
        this.departureStationView = departureStationView;
        this.destinationStationView = destinationStationView;
        this.skipContainer = skipContainer;
        this.buttonSkip = buttonSkip;
        this.tabLayout = tabLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root has no container layout params until the caller
     * attaches it.
     */
    public static FragmentChooseTeldeLixBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout resource name differs from the class name, so bind must match IDs from
     * fragment_choose_delivery_station; parent must be non-null when attachToParent is true.
     */
    public static FragmentChooseTeldeLixBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_choose_delivery_station, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChooseTeldeLixBinding bind(View rootView) {
        // Records the current lookup's ID so the exception after the block can name it.
        int id;
        missingId: {
            id = R.id.collapsingToolbarLayout;
            AppBarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            // IDs such as toolbar, backButton and recyclerView are plain resource ints that other
            // layouts may reuse; findChildViewById only searches this root's tree, so the match
            // comes from this layout.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            // Kept as a bare View, so nothing beyond View methods is available on divider.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.trainName;
            TextView trainName = ViewBindings.findChildViewById(rootView, id);
            if (trainName == null) {
                break missingId;
            }

            id = R.id.infoTextView;
            TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
            if (infoTextView == null) {
                break missingId;
            }

            id = R.id.departureStationView;
            TextView departureStationView = ViewBindings.findChildViewById(rootView, id);
            if (departureStationView == null) {
                break missingId;
            }

            id = R.id.destinationStationView;
            TextView destinationStationView = ViewBindings.findChildViewById(rootView, id);
            if (destinationStationView == null) {
                break missingId;
            }

            id = R.id.skipContainer;
            LinearLayout skipContainer = ViewBindings.findChildViewById(rootView, id);
            if (skipContainer == null) {
                break missingId;
            }

            // The skip button and its container are looked up separately, so each must carry its
            // own ID in the layout.
            id = R.id.buttonSkip;
            MaterialButton buttonSkip = ViewBindings.findChildViewById(rootView, id);
            if (buttonSkip == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups return non-null; a root of another type
            // throws ClassCastException here.
            return new FragmentChooseTeldeLixBinding((CoordinatorLayout) rootView, collapsingToolbarLayout, toolbar, backButton, logo, divider, trainName, infoTextView, departureStationView, destinationStationView, skipContainer, buttonSkip, tabLayout, contentLayout, recyclerView);
        }
        // Example: if only buttonSkip is missing, the eleven views found before it are dropped, id
        // is R.id.buttonSkip, and the message ends with package:id/buttonSkip.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

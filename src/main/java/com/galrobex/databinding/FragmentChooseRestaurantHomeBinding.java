/*
 * Wraps an inflated restaurant-list layout whose root is a CoordinatorLayout and exposes its
 * required children as final fields. Both inflate overloads end in bind, which finds each view by
 * ID, wraps the categories include in its own binding, and hands everything to the private
 * constructor. An instance therefore exists only once every field has been found. The binding
 * holds no state beyond these references.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the home-delivery restaurant list: the toolbar with the address title, the list,
 * the categories bottom sheet with its shadow, and the filter button.
 */
public final class FragmentChooseRestaurantHomeBinding implements ViewBinding {
    /**
     * The same view that bind received, narrowed to CoordinatorLayout; getRoot returns it.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout bottomSheetContainer;

    /**
     * A binding over the included categories layout, not a View, so the sheet's inner children are
     * reached through its fields.
     */
    @NonNull
    public final IncludeCategoriesBinding categoriesBottomSheet;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final MaterialButton filterButton;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final RecyclerView restaurantsRecycler;

    @NonNull
    public final MaterialButton retryButton;

    @NonNull
    public final View shadowView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView title;

    /**
     * Private, so bind is the only way to get an instance. It passes views in this parameter
     * order, and filterButton and retryButton share a type, so swapping those two arguments would
     * compile but cross the buttons.
     */
    private FragmentChooseRestaurantHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout bottomSheetContainer, @NonNull IncludeCategoriesBinding categoriesBottomSheet, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull MaterialButton filterButton, @NonNull ProgressBar progressView, @NonNull RecyclerView restaurantsRecycler, @NonNull MaterialButton retryButton, @NonNull View shadowView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView title) {
        this.rootView = rootView;
        this.bottomSheetContainer = bottomSheetContainer;
        this.categoriesBottomSheet = categoriesBottomSheet;
        this.collapsingToolbar = collapsingToolbar;
        this.filterButton = filterButton;
        this.progressView = progressView;
        this.restaurantsRecycler = restaurantsRecycler;
        this.retryButton = retryButton;
        this.shadowView = shadowView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached for the caller to place.
     */
    @NonNull
    public static FragmentChooseRestaurantHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it is used for addView.
     */
    @NonNull
    public static FragmentChooseRestaurantHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets LayoutInflater build layout params for root
        // from the parent's type, while attaching waits for the next step.
        View root = inflater.inflate(R.layout.fragment_choose_restaurant_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in layout order; the first one missing ends in an exception naming its
     * ID.
     */
    @NonNull
    public static FragmentChooseRestaurantHomeBinding bind(@NonNull View rootView) {
        // Each step sets this before its search, so on a break it still names the view that was
        // not found.
        int id;
        // The labelled block acts as a forward jump: any break skips the return and falls through
        // to the throw below.
        missingId: {
            id = R.id.bottom_sheet_container;
            FrameLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetContainer == null) {
                break missingId;
            }

            id = R.id.categories_bottom_sheet;
            // The include is first found as a plain View, and only a non-null one is passed to
            // IncludeCategoriesBinding.bind for its own lookups.
            View categoriesBottomSheetView = ViewBindings.findChildViewById(rootView, id);
            if (categoriesBottomSheetView == null) {
                break missingId;
            }
            IncludeCategoriesBinding categoriesBottomSheet = IncludeCategoriesBinding.bind(categoriesBottomSheetView);

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.filter_button;
            MaterialButton filterButton = ViewBindings.findChildViewById(rootView, id);
            if (filterButton == null) {
                break missingId;
            }

            id = R.id.progress_view;
            ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.restaurants_recycler;
            RecyclerView restaurantsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (restaurantsRecycler == null) {
                break missingId;
            }

            id = R.id.retry_button;
            MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.shadow_view;
            View shadowView = ViewBindings.findChildViewById(rootView, id);
            if (shadowView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the layout root to be a CoordinatorLayout; any other root type
            // throws ClassCastException here, after every lookup has succeeded.
            return new FragmentChooseRestaurantHomeBinding((CoordinatorLayout) rootView, bottomSheetContainer, categoriesBottomSheet, collapsingToolbar, filterButton, progressView, restaurantsRecycler, retryButton, shadowView, swipeRefreshLayout, title);
        }
        // For example, if filter_button is absent, id still equals R.id.filter_button, and
        // getResourceName gives a name of the form package:id/filter_button, which ends the
        // message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

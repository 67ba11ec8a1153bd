/*
 * Binds the train restaurant-list layout, whose root is a CoordinatorLayout, to ten final fields,
 * one of them a nested binding for the categories include. Callers use either inflate overload or
 * bind on an existing root. Both routes go through bind, which looks up each ID in turn and builds
 * the instance only if all are present. After that the fields and getRoot just return the stored
 * references.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the train-delivery restaurant list: the toolbar with the title, the list, the
 * categories bottom sheet over its dim overlay, and the bottom panel that applies the filter.
 */
public final class FragmentChooseRestaurantTrainBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to CoordinatorLayout; getRoot hands back this same object.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final MaterialButton bottomPanel;

    /**
     * Holds the include's own binding, not the include view; the include root itself is not kept
     * as a separate field.
     */
    @NonNull
    public final IncludeCategoriesBinding categoriesLayout;

    @NonNull
    public final View dim;

    @NonNull
    public final FrameLayout overlayContainer;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final RecyclerView restaurantsList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView titleText;

    /**
     * A plain LinearLayout under the ID toolbar, not a toolbar widget, so toolbar-specific APIs
     * are not available on this field.
     */
    @NonNull
    public final LinearLayout toolbar;

    /**
     * Private, so every instance comes from bind with all ten references non-null.
     */
    private FragmentChooseRestaurantTrainBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton bottomPanel, @NonNull IncludeCategoriesBinding categoriesLayout, @NonNull View dim, @NonNull FrameLayout overlayContainer, @NonNull ProgressBar progressView, @NonNull RecyclerView restaurantsList, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView titleText, @NonNull LinearLayout toolbar) {
        this.rootView = rootView;
        this.bottomPanel = bottomPanel;
        this.categoriesLayout = categoriesLayout;
        this.dim = dim;
        this.overlayContainer = overlayContainer;
        this.progressView = progressView;
        this.restaurantsList = restaurantsList;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChooseRestaurantTrainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the root detached for the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChooseRestaurantTrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attachment happens below, so
        // attachToParent with a null parent fails on addView.
        View root = inflater.inflate(R.layout.fragment_choose_restaurant_train, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws with root already inside parent.
        return bind(root);
    }

    /**
     * Looks the views up in layout order; the first one missing ends in an exception naming its
     * ID.
     */
    @NonNull
    public static FragmentChooseRestaurantTrainBinding bind(@NonNull View rootView) {
        // Tracks the ID of the lookup in progress; after a break it is the ID that came back null.
        int id;
        missingId: {
            id = R.id.bottom_panel;
            MaterialButton bottomPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomPanel == null) {
                break missingId;
            }

            id = R.id.categories_layout;
            View categoriesLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (categoriesLayoutView == null) {
                break missingId;
            }
            // The include is bound as soon as it is found, before dim and the later views are
            // checked, so any exception from IncludeCategoriesBinding.bind surfaces ahead of those
            // checks.
            IncludeCategoriesBinding categoriesLayout = IncludeCategoriesBinding.bind(categoriesLayoutView);

            id = R.id.dim;
            View dim = ViewBindings.findChildViewById(rootView, id);
            if (dim == null) {
                break missingId;
            }

            id = R.id.overlay_container;
            FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
            if (overlayContainer == null) {
                break missingId;
            }

            id = R.id.progress_view;
            ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.restaurants_list;
            RecyclerView restaurantsList = ViewBindings.findChildViewById(rootView, id);
            if (restaurantsList == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null; the cast assumes a
            // CoordinatorLayout root.
            return new FragmentChooseRestaurantTrainBinding((CoordinatorLayout) rootView, bottomPanel, categoriesLayout, dim, overlayContainer, progressView, restaurantsList, swipeRefresh, titleText, toolbar);
        }
        // Example: with only toolbar missing, every earlier lookup and the include bind have
        // already run, id equals R.id.toolbar, and the message ends with the package:id/toolbar
        // name.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

/*
 * View binding for fragment_choose_restaurant_airport: inflate() creates the layout, and bind()
 * finds eleven views by id in a fixed order. It turns the included categories sheet into its own
 * nested binding, then the private constructor stores them with the CoordinatorLayout root.
 * Because bind() stops at the first missing view, every field of a built binding is non-null, as
 * the annotations state. The binding only references the views, so it is valid for as long as the
 * inflated tree lives.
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
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the airport restaurant list: the header with the title and the filter button, the
 * list, the categories bottom sheet with its shadow, and the card back to the main screen.
 */
public final class FragmentChooseRestaurantAirportBinding implements ViewBinding {
    /**
     * The root is public here, so callers can reach it directly as well as through getRoot().
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final MaterialButton bottomPanel;

    @NonNull
    public final MaterialButton btnFilter;

    @NonNull
    public final LinearLayout categories;

    @NonNull
    public final MaterialCardView mainPromo;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final RecyclerView restaurants;

    /**
     * Kept as a plain View, so only generic View calls reach it without a cast.
     */
    @NonNull
    public final View shadowView;

    /**
     * A nested binding rather than a view; the sheet's own views are reached through this field's
     * members.
     */
    @NonNull
    public final IncludeCategoriesBinding sortFilterBottomSheet;

    @NonNull
    public final FrameLayout swipeBackground;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView titleText;

    private FragmentChooseRestaurantAirportBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton bottomPanel, @NonNull MaterialButton btnFilter, @NonNull LinearLayout categories, @NonNull MaterialCardView mainPromo, @NonNull ProgressBar progressView, @NonNull RecyclerView restaurants, @NonNull View shadowView, @NonNull IncludeCategoriesBinding sortFilterBottomSheet, @NonNull FrameLayout swipeBackground, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.bottomPanel = bottomPanel;
        this.btnFilter = btnFilter;
        this.categories = categories;
        this.mainPromo = mainPromo;
        this.progressView = progressView;
        this.restaurants = restaurants;
        this.shadowView = shadowView;
        this.sortFilterBottomSheet = sortFilterBottomSheet;
        this.swipeBackground = swipeBackground;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChooseRestaurantAirportBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout parameters are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChooseRestaurantAirportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached and adds the view by hand, so bind() always gets the layout root.
        // Despite @Nullable, parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_choose_restaurant_airport, parent, false);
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
    public static FragmentChooseRestaurantAirportBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this labelled block, skipping the return; id then still
        // holds the id that was being searched.
        missingId: {
            id = R.id.bottom_panel;
            MaterialButton bottomPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomPanel == null) {
                break missingId;
            }

            id = R.id.btn_filter;
            MaterialButton btnFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnFilter == null) {
                break missingId;
            }

            id = R.id.categories;
            LinearLayout categories = ViewBindings.findChildViewById(rootView, id);
            if (categories == null) {
                break missingId;
            }

            id = R.id.main_promo;
            MaterialCardView mainPromo = ViewBindings.findChildViewById(rootView, id);
            if (mainPromo == null) {
                break missingId;
            }

            id = R.id.progress_view;
            ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.restaurants;
            RecyclerView restaurants = ViewBindings.findChildViewById(rootView, id);
            if (restaurants == null) {
                break missingId;
            }

            id = R.id.shadow_view;
            View shadowView = ViewBindings.findChildViewById(rootView, id);
            if (shadowView == null) {
                break missingId;
            }

            id = R.id.sort_filter_bottom_sheet;
            // The include is found as an ordinary view first, so a missing sheet is reported like
            // any other missing id.
            View sortFilterBottomSheetView = ViewBindings.findChildViewById(rootView, id);
            if (sortFilterBottomSheetView == null) {
                break missingId;
            }
            // Binding the include runs its own child lookups here, before swipe_background and the
            // two later views are checked.
            IncludeCategoriesBinding sortFilterBottomSheet = IncludeCategoriesBinding.bind(sortFilterBottomSheetView);

            id = R.id.swipe_background;
            FrameLayout swipeBackground = ViewBindings.findChildViewById(rootView, id);
            if (swipeBackground == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout, otherwise this cast throws ClassCastException
            // even though every child was found.
            return new FragmentChooseRestaurantAirportBinding((CoordinatorLayout) rootView, bottomPanel, btnFilter, categories, mainPromo, progressView, restaurants, shadowView, sortFilterBottomSheet, swipeBackground, swipeRefreshLayout, titleText);
        }
        // Only the first missing view is named: if restaurants and title_text are both absent, the
        // message shows restaurants, since the search stops there.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

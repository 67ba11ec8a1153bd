/*
 * Wraps the inflated restaurant details layout so callers reach its views through typed final
 * fields instead of repeated lookups. Both inflate overloads end in bind. bind finds each required
 * descendant by id, binds the included info sheet through
 * IncludeRestaurantInfoBottomSheetBinding.bind, and only then calls the constructor. The object
 * holds no state beyond these view references, which are fixed once it is constructed. If any view
 * is absent, bind throws before an object exists, so a binding obtained from bind has every field
 * filled.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galrobex.R;
import com.galrobex.customviews.ThreeDotsProgressView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the restaurant screen: header, category tabs, product list, basket bar and the information sheet.
 */
public final class FragmentRestaurantDetailsBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the view it is given to this
     * type.
     */
    public final CoordinatorLayout rootView;

    public final AppBarLayout appBarLayout;

    public final ImageView restaurantImage;

    public final ImageView logoImage;

    public final TextView restaurantTitleText;

    public final TextView statusTextView;

    public final LinearLayout headerLayout;

    public final TextView ratingTextView;

    public final TextView descriptionTextView;

    public final TextView workTimeText;

    public final TextView minOrderText;

    public final TextView deliveryTypeText;

    public final MaterialCardView restaurantDeliveryInfoCardView;

    public final Toolbar toolbar;

    public final ImageView backButton;

    public final TextView toolbarTitleTextView;

    public final FrameLayout categoriesContainer;

    public final TabLayout tabLayout;

    public final RecyclerView productsList;

    public final ImageView loadingImage;

    public final TextView loadingLabel;

    public final ThreeDotsProgressView progressView;

    public final ShimmerFrameLayout shimmerLayout;

    public final MaterialCardView basketCard;

    public final TextView basketCountText;

    public final TextView basketPriceText;

    /**
     * A second CoordinatorLayout found among the root's descendants by its own id. It is a
     * separate view from rootView, because the lookup searches below the root and never matches
     * the root itself.
     */
    public final CoordinatorLayout coordinatorLayout;

    public final View headerDivider;

    /**
     * Binding of the included sheet layout, built from the view with id bottomSheet; the sheet's
     * own views are reached through this object, not through fields of this class.
     */
    public final IncludeRestaurantInfoBottomSheetBinding bottomSheet;

    /**
     * Stores each reference as given, with no checks. bind calls it only after every lookup has
     * succeeded, so only that path guarantees non-null fields.
     */
    public FragmentRestaurantDetailsBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, ImageView restaurantImage, ImageView logoImage, TextView restaurantTitleText, TextView statusTextView, LinearLayout headerLayout, TextView ratingTextView, TextView descriptionTextView, TextView workTimeText, TextView minOrderText, TextView deliveryTypeText, MaterialCardView restaurantDeliveryInfoCardView, Toolbar toolbar, ImageView backButton, TextView toolbarTitleTextView, FrameLayout categoriesContainer, TabLayout tabLayout, RecyclerView productsList, ImageView loadingImage, TextView loadingLabel, ThreeDotsProgressView progressView, ShimmerFrameLayout shimmerLayout, MaterialCardView basketCard, TextView basketCountText, TextView basketPriceText, CoordinatorLayout coordinatorLayout, View headerDivider, IncludeRestaurantInfoBottomSheetBinding bottomSheet) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.restaurantImage = restaurantImage;
        this.logoImage = logoImage;
        this.restaurantTitleText = restaurantTitleText;
        this.statusTextView = statusTextView;
        this.headerLayout = headerLayout;
        this.ratingTextView = ratingTextView;
        this.descriptionTextView = descriptionTextView;
        this.workTimeText = workTimeText;
        this.minOrderText = minOrderText;
        this.deliveryTypeText = deliveryTypeText;
        this.restaurantDeliveryInfoCardView = restaurantDeliveryInfoCardView;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.toolbarTitleTextView = toolbarTitleTextView;
        this.categoriesContainer = categoriesContainer;
        this.tabLayout = tabLayout;
        this.productsList = productsList;
        this.loadingImage = loadingImage;
        this.loadingLabel = loadingLabel;
        this.progressView = progressView;
        this.shimmerLayout = shimmerLayout;
        this.basketCard = basketCard;
        this.basketCountText = basketCountText;
        this.basketPriceText = basketPriceText;
        this.coordinatorLayout = coordinatorLayout;
        this.headerDivider = headerDivider;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attachment. Under LayoutInflater's rules the root's
     * layout_ attributes then get no parent LayoutParams until the view is added to a container.
     */
    public static FragmentRestaurantDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRestaurantDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root rather than parent, which
        // is the view bind needs. parent is still passed so it can supply LayoutParams.
        View root = inflater.inflate(R.layout.fragment_restaurant_details, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the 28 required views one after another in declaration order. Each id is written into
     * id before its lookup, so a break leaves id naming the view that was not found. If several
     * are absent, only the first in this order is reported: with both toolbar and basketCard
     * missing, only toolbar is named.
     */
    public static FragmentRestaurantDetailsBinding bind(View rootView) {
        int id;
        // Labeled block: every failed check breaks out of it, and the success path returns inside
        // it, so the throw below runs only after a break.
        missingId: {
            id = R.id.appBarLayout;
            // The lookup searches the root's descendants and returns null when no view has this
            // id. The generic result is cast at this assignment, so a view of another class fails
            // here with ClassCastException rather than returning null.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.restaurantImage;
            ImageView restaurantImage = ViewBindings.findChildViewById(rootView, id);
            if (restaurantImage == null) {
                break missingId;
            }

            id = R.id.logoImage;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.restaurantTitleText;
            TextView restaurantTitleText = ViewBindings.findChildViewById(rootView, id);
            if (restaurantTitleText == null) {
                break missingId;
            }

            id = R.id.statusTextView;
            TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
            if (statusTextView == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.ratingTextView;
            TextView ratingTextView = ViewBindings.findChildViewById(rootView, id);
            if (ratingTextView == null) {
                break missingId;
            }

            id = R.id.descriptionTextView;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.workTimeText;
            TextView workTimeText = ViewBindings.findChildViewById(rootView, id);
            if (workTimeText == null) {
                break missingId;
            }

            id = R.id.minOrderText;
            TextView minOrderText = ViewBindings.findChildViewById(rootView, id);
            if (minOrderText == null) {
                break missingId;
            }

            id = R.id.deliveryTypeText;
            TextView deliveryTypeText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTypeText == null) {
                break missingId;
            }

            id = R.id.restaurantDeliveryInfoCardView;
            MaterialCardView restaurantDeliveryInfoCardView = ViewBindings.findChildViewById(rootView, id);
            if (restaurantDeliveryInfoCardView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.toolbarTitleTextView;
            TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitleTextView == null) {
                break missingId;
            }

            id = R.id.categoriesContainer;
            FrameLayout categoriesContainer = ViewBindings.findChildViewById(rootView, id);
            if (categoriesContainer == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.productsList;
            RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
            if (productsList == null) {
                break missingId;
            }

            id = R.id.loadingImage;
            ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
            if (loadingImage == null) {
                break missingId;
            }

            id = R.id.loadingLabel;
            TextView loadingLabel = ViewBindings.findChildViewById(rootView, id);
            if (loadingLabel == null) {
                break missingId;
            }

            id = R.id.progressView;
            ThreeDotsProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = R.id.basketCard;
            MaterialCardView basketCard = ViewBindings.findChildViewById(rootView, id);
            if (basketCard == null) {
                break missingId;
            }

            id = R.id.basketCountText;
            TextView basketCountText = ViewBindings.findChildViewById(rootView, id);
            if (basketCountText == null) {
                break missingId;
            }

            id = R.id.basketPriceText;
            TextView basketPriceText = ViewBindings.findChildViewById(rootView, id);
            if (basketPriceText == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.headerDivider;
            View headerDivider = ViewBindings.findChildViewById(rootView, id);
            if (headerDivider == null) {
                break missingId;
            }

            id = R.id.bottomSheet;
            // Only the include's root view is checked here. Views inside the sheet are left to
            // IncludeRestaurantInfoBottomSheetBinding.bind on the next line.
            View bottomSheetView = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetView == null) {
                break missingId;
            }
            IncludeRestaurantInfoBottomSheetBinding bottomSheet = IncludeRestaurantInfoBottomSheetBinding.bind(bottomSheetView);

            // bind does not check this cast: a root that is not a CoordinatorLayout throws
            // ClassCastException even after every lookup has succeeded.
            return new FragmentRestaurantDetailsBinding((CoordinatorLayout) rootView, appBarLayout, restaurantImage, logoImage, restaurantTitleText, statusTextView, headerLayout, ratingTextView, descriptionTextView, workTimeText, minOrderText, deliveryTypeText, restaurantDeliveryInfoCardView, toolbar, backButton, toolbarTitleTextView, categoriesContainer, tabLayout, productsList, loadingImage, loadingLabel, progressView, shimmerLayout, basketCard, basketCountText, basketPriceText, coordinatorLayout, headerDivider, bottomSheet);
        }
        // getResourceName gives the full name in package:type/entry form, so a missing basketCard
        // yields a message ending in :id/basketCard.
        String missingId2 = rootView.getResources().getResourceName(id);
        // Failure is signalled by this exception, never by a null return, so callers need no null
        // check on the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

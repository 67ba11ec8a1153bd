/*
 * Binds the restaurant information sheet layout, a LinearLayout root with nine required children
 * including a ViewPager2, a TabLayout and a FrameLayout, to typed final fields. The inflate
 * overloads create the tree detached, add it to a parent only when asked, and delegate to bind.
 * bind resolves the children one by one in constructor order. The first null result stops the
 * search and is reported by resource name through a NullPointerException, so a binding from bind
 * always carries all nine views.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galrobex.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the restaurant information sheet: photos, address, hours and the closed notice.
 */
public final class IncludeRestaurantInfoBottomSheetBinding implements ViewBinding {
    /**
     * Same object getRoot returns, already typed as LinearLayout.
     */
    public final LinearLayout rootView;

    public final ImageView closeButton;

    public final TextView nameTextView;

    /**
     * Held separately from dotsIndicator; the binding itself links no pager to the tab layout, so
     * any pairing is left to the code using these fields.
     */
    public final ViewPager2 restaurantInfoImagePager;

    public final TabLayout dotsIndicator;

    public final TextView addressText;

    public final TextView workTimeText;

    public final TextView deliveryTimeText;

    public final TextView infoTextView;

    public final FrameLayout closedFrame;

    /**
     * Takes the views as given with no checks, so a directly constructed binding may hold nulls.
     */
    public IncludeRestaurantInfoBottomSheetBinding(LinearLayout rootView, ImageView closeButton, TextView nameTextView, ViewPager2 restaurantInfoImagePager, TabLayout dotsIndicator, TextView addressText, TextView workTimeText, TextView deliveryTimeText, TextView infoTextView, FrameLayout closedFrame) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.nameTextView = nameTextView;
        this.restaurantInfoImagePager = restaurantInfoImagePager;
        this.dotsIndicator = dotsIndicator;
        this.addressText = addressText;
        this.workTimeText = workTimeText;
        this.deliveryTimeText = deliveryTimeText;
        this.infoTextView = infoTextView;
        this.closedFrame = closedFrame;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludeRestaurantInfoBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeRestaurantInfoBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters here; inflating with true would return the
        // parent instead of the new view that bind needs.
        View root = inflater.inflate(R.layout.include_restaurant_info_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeRestaurantInfoBottomSheetBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.nameTextView;
            TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.restaurantInfoImagePager;
            // Assigning the generic lookup to ViewPager2 inserts a cast, so a different view class
            // under this id throws ClassCastException before the null check.
            ViewPager2 restaurantInfoImagePager = ViewBindings.findChildViewById(rootView, id);
            if (restaurantInfoImagePager == null) {
                break missingId;
            }

            id = R.id.dotsIndicator;
            TabLayout dotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator == null) {
                break missingId;
            }

            id = R.id.addressText;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.workTimeText;
            TextView workTimeText = ViewBindings.findChildViewById(rootView, id);
            if (workTimeText == null) {
                break missingId;
            }

            id = R.id.deliveryTimeText;
            TextView deliveryTimeText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTimeText == null) {
                break missingId;
            }

            id = R.id.infoTextView;
            TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
            if (infoTextView == null) {
                break missingId;
            }

            // Example: if only closedFrame is absent, eight lookups succeed, id ends as
            // closedFrame, and the exception names it; none of the found views are kept.
            id = R.id.closedFrame;
            FrameLayout closedFrame = ViewBindings.findChildViewById(rootView, id);
            if (closedFrame == null) {
                break missingId;
            }

            return new IncludeRestaurantInfoBottomSheetBinding((LinearLayout) rootView, closeButton, nameTextView, restaurantInfoImagePager, dotsIndicator, addressText, workTimeText, deliveryTimeText, infoTextView, closedFrame);
        }
        // Reached only through a break, with id left at the lookup that failed.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

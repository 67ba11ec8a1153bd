/*
 * Binds the live order-status layout so screen code reads its views from fields instead of
 * searching the tree. inflate builds the tree from R.layout.fragment_order_status and passes the
 * root to bind. bind checks twelve children in a fixed order, wraps the restaurant and courier
 * includes in their own bindings, and passes everything to the constructor. Nothing here sets
 * text, images or progress; it only finds and holds the views.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;

/**
 * Binding for the live order status screen; the restaurant and courier panels are included
 * layouts.
 */
public final class FragmentOrderStatusBinding implements ViewBinding {
    /**
     * Must be a ConstraintLayout, because bind casts its argument to this type when building the
     * instance.
     */
    public final ConstraintLayout rootView;
    public final LinearLayout statusToolbarMasters;
    public final AppCompatImageView backOrderStatus;
    public final TextView orderIdText;
    public final TextView restaurantNameText;
    public final TextView timeLeftText;
    public final TextView orderStatusOnTheWay;
    /**
     * detailsProgress and courierProgressRestaurant share a type, so swapping them in a
     * constructor call would compile; they are told apart only by argument position.
     */
    public final ProgressBar detailsProgress;
    public final ImageView restaurantOrderStatusImage;
    public final TextView textViewEstimatedTime;
    public final ProgressBar courierProgressRestaurant;
    /**
     * Nested bindings for the two included panels; each gives access to that panel's children.
     */
    public final IncludeOrderStatusRestaurantBinding includeOrderStatusRestaurant;
    public final IncludeOrderStatusCourierBinding includeOrderStatusCourier;

    /**
     * Five TextView parameters and two ProgressBar parameters sit side by side, so the argument
     * order in bind must match this list exactly; a misordered call compiles without warning.
     */
    public FragmentOrderStatusBinding(ConstraintLayout rootView, LinearLayout statusToolbarMasters,
            AppCompatImageView backOrderStatus, TextView orderIdText, TextView restaurantNameText,
            TextView timeLeftText, TextView orderStatusOnTheWay, ProgressBar detailsProgress,
            ImageView restaurantOrderStatusImage, TextView textViewEstimatedTime,
            ProgressBar courierProgressRestaurant,
            IncludeOrderStatusRestaurantBinding includeOrderStatusRestaurant,
            IncludeOrderStatusCourierBinding includeOrderStatusCourier) {
        this.rootView = rootView;
        this.statusToolbarMasters = statusToolbarMasters;
        this.backOrderStatus = backOrderStatus;
        this.orderIdText = orderIdText;
        this.restaurantNameText = restaurantNameText;
        this.timeLeftText = timeLeftText;
        this.orderStatusOnTheWay = orderStatusOnTheWay;
        this.detailsProgress = detailsProgress;
        this.restaurantOrderStatusImage = restaurantOrderStatusImage;
        this.textViewEstimatedTime = textViewEstimatedTime;
        this.courierProgressRestaurant = courierProgressRestaurant;
        this.includeOrderStatusRestaurant = includeOrderStatusRestaurant;
        this.includeOrderStatusCourier = includeOrderStatusCourier;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, giving a free-standing tree.
     */
    public static FragmentOrderStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOrderStatusBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view the layout root, which bind then searches; a non-null
        // parent only contributes layout params.
        View root = inflater.inflate(R.layout.fragment_order_status, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every child in a fixed order and reports the first one that is absent.
     */
    public static FragmentOrderStatusBinding bind(View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block to the error code below, skipping
        // the constructor call.
        missingId: {
            // id is updated before each lookup so that, on a break, it still names the view that
            // was missing.
            id = R.id.status_toolbar_masters;
            LinearLayout statusToolbarMasters = ViewBindings.findChildViewById(rootView, id);
            if (statusToolbarMasters == null) {
                break missingId;
            }

            id = R.id.back_order_status;
            AppCompatImageView backOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (backOrderStatus == null) {
                break missingId;
            }

            id = R.id.order_id_text;
            TextView orderIdText = ViewBindings.findChildViewById(rootView, id);
            if (orderIdText == null) {
                break missingId;
            }

            id = R.id.restaurant_name_text;
            TextView restaurantNameText = ViewBindings.findChildViewById(rootView, id);
            if (restaurantNameText == null) {
                break missingId;
            }

            id = R.id.time_left_text;
            TextView timeLeftText = ViewBindings.findChildViewById(rootView, id);
            if (timeLeftText == null) {
                break missingId;
            }

            id = R.id.order_status_on_the_way;
            TextView orderStatusOnTheWay = ViewBindings.findChildViewById(rootView, id);
            if (orderStatusOnTheWay == null) {
                break missingId;
            }

            id = R.id.details_progress;
            ProgressBar detailsProgress = ViewBindings.findChildViewById(rootView, id);
            if (detailsProgress == null) {
                break missingId;
            }

            id = R.id.restaurant_order_status_image;
            ImageView restaurantOrderStatusImage = ViewBindings.findChildViewById(rootView, id);
            if (restaurantOrderStatusImage == null) {
                break missingId;
            }

            id = R.id.text_view_estimated_time;
            TextView textViewEstimatedTime = ViewBindings.findChildViewById(rootView, id);
            if (textViewEstimatedTime == null) {
                break missingId;
            }

            id = R.id.courier_progress_restaurant;
            ProgressBar courierProgressRestaurant = ViewBindings.findChildViewById(rootView, id);
            if (courierProgressRestaurant == null) {
                break missingId;
            }

            id = R.id.include_order_status_restaurant;
            // Kept as a plain View because the include ID points at the included layout's root,
            // which is then wrapped rather than stored directly.
            View includeOrderStatusRestaurant = ViewBindings.findChildViewById(rootView, id);
            if (includeOrderStatusRestaurant == null) {
                break missingId;
            }
            // Called only after the null check, so the nested bind is never given a null root.
            IncludeOrderStatusRestaurantBinding binding_includeOrderStatusRestaurant =
                    IncludeOrderStatusRestaurantBinding.bind(includeOrderStatusRestaurant);

            id = R.id.include_order_status_courier;
            View includeOrderStatusCourier = ViewBindings.findChildViewById(rootView, id);
            if (includeOrderStatusCourier == null) {
                break missingId;
            }
            IncludeOrderStatusCourierBinding binding_includeOrderStatusCourier =
                    IncludeOrderStatusCourierBinding.bind(includeOrderStatusCourier);

            // Reached only when all twelve children were found; a root of another type still fails
            // here with a ClassCastException, after the lookups passed.
            return new FragmentOrderStatusBinding((ConstraintLayout) rootView,
                    statusToolbarMasters, backOrderStatus, orderIdText, restaurantNameText,
                    timeLeftText, orderStatusOnTheWay, detailsProgress, restaurantOrderStatusImage,
                    textViewEstimatedTime, courierProgressRestaurant,
                    binding_includeOrderStatusRestaurant, binding_includeOrderStatusCourier);
        }
        // For example, if only include_order_status_courier is absent, every earlier lookup
        // passes, id holds R.id.include_order_status_courier, and its full resource name goes into
        // the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

/*
 * Binds the restaurant panel layout, a LinearLayout root with one ImageView and four TextViews, to
 * typed final fields. The inflate overloads produce a detached tree, attach it only on request,
 * and delegate to bind. bind resolves the children by id in declaration order and either returns a
 * fully populated binding or throws NullPointerException carrying the resource name of the first
 * child it could not find.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;

/**
 * Holds the restaurant panel of the order status screen: image, name, cooking time, delivery date
 * and method.
 */
public final class IncludeOrderStatusRestaurantBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView restaurantImage;
    public final TextView restaurantNameText2;
    public final TextView cookingTime;
    public final TextView deliveryDataText;
    public final TextView deliveryMethodText;

    /**
     * Performs no lookup or validation; callers using it directly must supply the views
     * themselves.
     */
    public IncludeOrderStatusRestaurantBinding(LinearLayout rootView, ImageView restaurantImage,
            TextView restaurantNameText2, TextView cookingTime, TextView deliveryDataText,
            TextView deliveryMethodText) {
        this.rootView = rootView;
        this.restaurantImage = restaurantImage;
        this.restaurantNameText2 = restaurantNameText2;
        this.cookingTime = cookingTime;
        this.deliveryDataText = deliveryDataText;
        this.deliveryMethodText = deliveryMethodText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludeOrderStatusRestaurantBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeOrderStatusRestaurantBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Using false here and adding the view afterwards means root is always the layout's own
        // top view, whereas inflating with true would return the parent.
        View root = inflater.inflate(R.layout.include_order_status_restaurant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every child in a fixed order and reports the first one that is absent.
     */
    public static IncludeOrderStatusRestaurantBinding bind(View rootView) {
        int id;
        missingId: {
            // Each lookup reuses id so that, whichever step breaks out, id names the view that
            // failed.
            id = R.id.restaurant_image;
            ImageView restaurantImage = ViewBindings.findChildViewById(rootView, id);
            if (restaurantImage == null) {
                break missingId;
            }

            id = R.id.restaurant_name_text2;
            TextView restaurantNameText2 = ViewBindings.findChildViewById(rootView, id);
            if (restaurantNameText2 == null) {
                break missingId;
            }

            id = R.id.cooking_time;
            TextView cookingTime = ViewBindings.findChildViewById(rootView, id);
            if (cookingTime == null) {
                break missingId;
            }

            id = R.id.delivery_data_text;
            TextView deliveryDataText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDataText == null) {
                break missingId;
            }

            // Example: with the first four views present and delivery_method_text absent, control
            // leaves the block here and the exception names delivery_method_text; no binding is
            // built.
            id = R.id.delivery_method_text;
            TextView deliveryMethodText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryMethodText == null) {
                break missingId;
            }

            return new IncludeOrderStatusRestaurantBinding((LinearLayout) rootView,
                    restaurantImage, restaurantNameText2, cookingTime, deliveryDataText,
                    deliveryMethodText);
        }
        // Runs only after a break; resolving the numeric id to its resource name makes the message
        // readable.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

/*
 * Gives typed access to a promotion card's three child views: image, title and expiry text.
 * inflate builds the card and bind checks each child before the private constructor runs. The
 * views are held in final fields and never change after that.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.card.MaterialCardView;

/**
 * One promotion: its image, title and expiry date.
 */
public final class ItemRestaurantPromotionBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ImageView photo;

    @NonNull
    public final TextView tvExpired;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so only bind creates instances, after checking every view.
     */
    private ItemRestaurantPromotionBinding(@NonNull MaterialCardView rootView, @NonNull ImageView photo, @NonNull TextView tvExpired, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.photo = photo;
        this.tvExpired = tvExpired;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the card stays detached and gets no container layout params.
     */
    @NonNull
    public static ItemRestaurantPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRestaurantPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout params here. Attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_restaurant_promotion, parent, false);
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
    public static ItemRestaurantPromotionBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id unchanged. If photo resolves but tv_expired does
        // not, the exception names tv_expired, and tv_title is never searched.
        missingId: {
            id = R.id.photo;
            ImageView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }

            id = R.id.tv_expired;
            TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
            if (tvExpired == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all three views are found. The cast throws if the root is not a
            // MaterialCardView.
            return new ItemRestaurantPromotionBinding((MaterialCardView) rootView, photo, tvExpired, tvTitle);
        }
        // Gives the readable resource name of the failed ID for the exception.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

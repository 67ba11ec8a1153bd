/*
 * Gives typed access to the four child views of a promotion product card: photo, name, price and
 * promotion badge. inflate produces the tree and bind checks each child before calling the private
 * constructor. The result is immutable, and its @NonNull fields are backed by those checks.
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
 * One promotion product: photo, promotion badge, price and name.
 */
public final class ItemPromotionProductBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ImageView photo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPromotion;

    /**
     * Private, so bind is the only way to get an instance, and every stored view has been found.
     */
    private ItemPromotionProductBinding(@NonNull MaterialCardView rootView, @NonNull ImageView photo, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPromotion) {
        this.rootView = rootView;
        this.photo = photo;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPromotion = tvPromotion;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * No parent: the card is not attached and gets no layout params from a container.
     */
    @NonNull
    public static ItemPromotionProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPromotionProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Using parent with attachToRoot false gives the card layout params without attaching it.
        // The optional addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.item_promotion_product, parent, false);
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
    public static ItemPromotionProductBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id still naming it. If photo and tv_name resolve but
        // tv_price does not, the exception names tv_price, and tv_promotion is never searched.
        missingId: {
            id = R.id.photo;
            ImageView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_promotion;
            TextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
            if (tvPromotion == null) {
                break missingId;
            }

            // The root itself must be a MaterialCardView, or this cast throws ClassCastException.
            return new ItemPromotionProductBinding((MaterialCardView) rootView, photo, tvName, tvPrice, tvPromotion);
        }
        // Resolves the failed ID into its resource name for the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

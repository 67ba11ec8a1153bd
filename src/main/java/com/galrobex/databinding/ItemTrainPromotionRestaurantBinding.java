/*
 * Binds item_train_promotion_restaurant, whose root is the ShapeableImageView itself. inflate
 * passes that root to bind, which casts it and stores it as promotionImage without any child
 * lookup.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrobex.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemTrainPromotionRestaurantBinding implements ViewBinding {
    public final ShapeableImageView promotionImage;

    public ItemTrainPromotionRestaurantBinding(ShapeableImageView shapeableImageView) {
        this.promotionImage = shapeableImageView;
    }

    @Override
    @NonNull
    public ShapeableImageView getRoot() {
        return promotionImage;
    }

    @NonNull
    public static ItemTrainPromotionRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only while attachToParent is false. It lends layout parameters during
     * inflation, and addView attaches the view afterwards only when asked.
     */
    @NonNull
    public static ItemTrainPromotionRestaurantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_train_promotion_restaurant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The layout holds this one view, which is its root.
     */
    @NonNull
    public static ItemTrainPromotionRestaurantBinding bind(@NonNull View rootView) {
        // A root of any other type raises ClassCastException here.
        return new ItemTrainPromotionRestaurantBinding((ShapeableImageView) rootView);
    }
}

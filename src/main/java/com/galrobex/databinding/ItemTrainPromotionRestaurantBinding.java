package com.galrobex.databinding;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Wraps the image that shows a restaurant promotion.
 */
public final class ItemTrainPromotionRestaurantBinding implements ViewBinding {
    public final ShapeableImageView promotionImage;

    /**
     * Stores the given image view as promotionImage.
     */
    public ItemTrainPromotionRestaurantBinding(ShapeableImageView shapeableImageView) {
        this.promotionImage = shapeableImageView;
    }
}

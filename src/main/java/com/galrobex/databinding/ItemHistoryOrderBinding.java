package com.galrobex.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the card, image, title and date for one past order.
 */
public final class ItemHistoryOrderBinding implements ViewBinding {
    public final MaterialCardView orderCard;
    public final ShapeableImageView orderImage;
    public final TextView orderDate, orderTitle;

    /**
     * Title comes before image and date here, unlike the field declarations; callers must follow
     * this order.
     */
    public ItemHistoryOrderBinding(MaterialCardView orderCard, TextView orderTitle, ShapeableImageView orderImage, TextView orderDate) {
        this.orderCard = orderCard;
        this.orderTitle = orderTitle;
        this.orderImage = orderImage;
        this.orderDate = orderDate;
    }
}

package com.galrobex.databinding;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the card, name, address and image of one store.
 */
public final class ItemStoreBinding implements ViewBinding {
    public final MaterialCardView storeCard;
    public final MaterialTextView storeAddress, storeName;
    public final ShapeableImageView storeImage;

    /**
     * Name comes before address; both are MaterialTextView, so a swap would still compile.
     */
    public ItemStoreBinding(MaterialCardView storeCard, MaterialTextView storeName, MaterialTextView storeAddress, ShapeableImageView storeImage) {
        this.storeCard = storeCard;
        this.storeName = storeName;
        this.storeAddress = storeAddress;
        this.storeImage = storeImage;
    }
}

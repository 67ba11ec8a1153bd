package com.galrobex.databinding;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the card, name, address and image of a store preview.
 */
public final class ItemStorePreviewBinding implements ViewBinding {
    public final MaterialCardView previewCard;
    public final MaterialTextView previewAddress, previewName;
    public final ShapeableImageView previewImage;

    /**
     * Name precedes address; both share a type, so the argument order must be kept.
     */
    public ItemStorePreviewBinding(MaterialCardView previewCard, MaterialTextView previewName, MaterialTextView previewAddress, ShapeableImageView previewImage) {
        this.previewCard = previewCard;
        this.previewName = previewName;
        this.previewAddress = previewAddress;
        this.previewImage = previewImage;
    }
}

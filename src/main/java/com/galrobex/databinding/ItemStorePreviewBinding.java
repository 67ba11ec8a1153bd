/*
 * Binds item_store_preview, a card showing a preview name, address and image. Both inflate
 * overloads pass the inflated root to bind, which finds the three children in that order and wraps
 * them together with the card.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemStorePreviewBinding implements ViewBinding {
    public final MaterialCardView previewCard;
    public final MaterialTextView previewAddress, previewName;
    public final ShapeableImageView previewImage;

    /**
     * Arguments run card, name, address, image, which differs from the order the fields are
     * declared in, so callers must follow the parameter list.
     */
    public ItemStorePreviewBinding(MaterialCardView previewCard, MaterialTextView previewName, MaterialTextView previewAddress, ShapeableImageView previewImage) {
        this.previewCard = previewCard;
        this.previewName = previewName;
        this.previewAddress = previewAddress;
        this.previewImage = previewImage;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return previewCard;
    }

    @NonNull
    public static ItemStorePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only lends layout parameters to the inflater, and it may be null while
     * attachToParent is false. When attachToParent is true, addView is called on the parent
     * afterwards.
     */
    @NonNull
    public static ItemStorePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_store_preview, parent, false);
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
    public static ItemStorePreviewBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it points at the missing view. If
        // preview_address is absent, the name already found is dropped, preview_image is never
        // searched, and the message names preview_address.
        missingId: {
            id = R.id.preview_name;
            MaterialTextView previewName = ViewBindings.findChildViewById(rootView, id);
            if (previewName == null) {
                break missingId;
            }

            id = R.id.preview_address;
            MaterialTextView previewAddress = ViewBindings.findChildViewById(rootView, id);
            if (previewAddress == null) {
                break missingId;
            }

            id = R.id.preview_image;
            ShapeableImageView previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }

            // The card cast comes last, so a missing child is reported before a root of the wrong
            // type.
            return new ItemStorePreviewBinding((MaterialCardView) rootView, previewName, previewAddress, previewImage);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

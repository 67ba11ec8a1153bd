/*
 * Binds item_store, a card showing a store's name, address and image. Both inflate overloads pass
 * the inflated root to bind, which finds the three children in that order and wraps them together
 * with the card.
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

public final class ItemStoreBinding implements ViewBinding {
    public final MaterialCardView storeCard;
    public final MaterialTextView storeAddress, storeName;
    public final ShapeableImageView storeImage;

    /**
     * Arguments run card, name, address, image, which is not the order the fields are declared in,
     * so callers must follow the parameter list.
     */
    public ItemStoreBinding(MaterialCardView storeCard, MaterialTextView storeName, MaterialTextView storeAddress, ShapeableImageView storeImage) {
        this.storeCard = storeCard;
        this.storeName = storeName;
        this.storeAddress = storeAddress;
        this.storeImage = storeImage;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return storeCard;
    }

    @NonNull
    public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to the inflater only for layout parameters, and it may be null while
     * attachToParent is false. When attachToParent is true, addView is called on the parent
     * afterwards.
     */
    @NonNull
    public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_store, parent, false);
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
    public static ItemStoreBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it points at the missing view. If
        // store_image is absent, the name and address already found are discarded and the message
        // names store_image.
        missingId: {
            id = R.id.store_name;
            MaterialTextView storeName = ViewBindings.findChildViewById(rootView, id);
            if (storeName == null) {
                break missingId;
            }

            id = R.id.store_address;
            MaterialTextView storeAddress = ViewBindings.findChildViewById(rootView, id);
            if (storeAddress == null) {
                break missingId;
            }

            id = R.id.store_image;
            ShapeableImageView storeImage = ViewBindings.findChildViewById(rootView, id);
            if (storeImage == null) {
                break missingId;
            }

            // The card cast comes last, so a missing child is reported before a root of the wrong
            // type.
            return new ItemStoreBinding((MaterialCardView) rootView, storeName, storeAddress, storeImage);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

/*
 * Binds item_stores, a ConstraintLayout holding a card and a RecyclerView. inflate passes its root
 * to bind, which finds the card, then the list, and throws naming the first one that is missing.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemStoresBinding implements ViewBinding {
    public final MaterialCardView storesCard;
    public final RecyclerView storesList;
    public final ConstraintLayout storesLayout;

    /**
     * Parameters come layout, card, list, while the fields are declared card, list, layout.
     */
    public ItemStoresBinding(ConstraintLayout constraintLayout, MaterialCardView materialCardView, RecyclerView recyclerView) {
        this.storesLayout = constraintLayout;
        this.storesCard = materialCardView;
        this.storesList = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return storesLayout;
    }

    @NonNull
    public static ItemStoresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout parameters only. It may be null when attachToParent is false;
     * when attachToParent is true, the view is added to the parent with addView afterwards.
     */
    @NonNull
    public static ItemStoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_stores, parent, false);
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
    public static ItemStoresBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id on the missing view. If stores_list is
        // absent, the card found before it is dropped and the message names stores_list.
        missingId: {
            id = R.id.stores_card;
            MaterialCardView storesCard = ViewBindings.findChildViewById(rootView, id);
            if (storesCard == null) {
                break missingId;
            }

            id = R.id.stores_list;
            RecyclerView storesList = ViewBindings.findChildViewById(rootView, id);
            if (storesList == null) {
                break missingId;
            }

            // The ConstraintLayout cast follows both lookups.
            return new ItemStoresBinding((ConstraintLayout) rootView, storesCard, storesList);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

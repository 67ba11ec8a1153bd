package com.galrobex.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the outer layout, a card and the list of stores.
 */
public final class ItemStoresBinding implements ViewBinding {
    public final MaterialCardView storesCard;
    public final RecyclerView storesList;
    public final ConstraintLayout storesLayout;

    /**
     * Layout, card and list are kept in the order given.
     */
    public ItemStoresBinding(ConstraintLayout constraintLayout, MaterialCardView materialCardView, RecyclerView recyclerView) {
        this.storesLayout = constraintLayout;
        this.storesCard = materialCardView;
        this.storesList = recyclerView;
    }
}

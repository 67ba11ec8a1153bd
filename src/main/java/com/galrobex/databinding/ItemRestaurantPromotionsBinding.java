package com.galrobex.databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps the RecyclerView that lists a restaurant's promotions.
 */
public final class ItemRestaurantPromotionsBinding implements ViewBinding {
    public final RecyclerView promotionsList;

    public ItemRestaurantPromotionsBinding(RecyclerView recyclerView) {
        this.promotionsList = recyclerView;
    }
}

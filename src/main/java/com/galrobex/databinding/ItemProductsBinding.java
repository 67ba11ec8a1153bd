package com.galrobex.databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps the RecyclerView that lists products.
 */
public final class ItemProductsBinding implements ViewBinding {
    public final RecyclerView productsList;

    public ItemProductsBinding(RecyclerView recyclerView) {
        this.productsList = recyclerView;
    }
}

/*
 * Binds item_products, whose root is the RecyclerView itself. Both inflate overloads end in bind,
 * which casts the root and wraps it as productsList without any child lookup.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrobex.R;

public final class ItemProductsBinding implements ViewBinding {
    public final RecyclerView productsList;

    public ItemProductsBinding(RecyclerView recyclerView) {
        this.productsList = recyclerView;
    }

    @Override
    public RecyclerView getRoot() {
        return productsList;
    }

    public static ItemProductsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached, so the parent only lends layout parameters, then adds the view when
     * attachToParent is true. A null parent with true throws at addView.
     */
    public static ItemProductsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The row is the list itself, so there is nothing to look up.
     */
    public static ItemProductsBinding bind(View rootView) {
        return new ItemProductsBinding((RecyclerView) rootView);
    }
}

/*
 * Binds item_restaurant_promotions, whose root is the RecyclerView itself. inflate passes that
 * root to bind, which casts it and stores it as promotionsList without looking up any children.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrobex.R;

public final class ItemRestaurantPromotionsBinding implements ViewBinding {
    public final RecyclerView promotionsList;

    public ItemRestaurantPromotionsBinding(RecyclerView recyclerView) {
        this.promotionsList = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return promotionsList;
    }

    @NonNull
    public static ItemRestaurantPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only while attachToParent is false. It lends layout parameters during
     * inflation, and addView attaches the view afterwards only when asked.
     */
    @NonNull
    public static ItemRestaurantPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_restaurant_promotions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The layout holds this one view, which is its root.
     */
    @NonNull
    public static ItemRestaurantPromotionsBinding bind(@NonNull View rootView) {
        // Any root that is not a RecyclerView raises ClassCastException here.
        return new ItemRestaurantPromotionsBinding((RecyclerView) rootView);
    }
}

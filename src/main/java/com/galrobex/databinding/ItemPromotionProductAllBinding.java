/*
 * Binds item_promotion_product_all, whose root is the product card itself. Both inflate overloads
 * lead to bind, which casts the root to MaterialCardView and wraps it without looking up any
 * children.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrobex.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemPromotionProductAllBinding implements ViewBinding {
    public final MaterialCardView productCard;

    public ItemPromotionProductAllBinding(MaterialCardView materialCardView) {
        this.productCard = materialCardView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return productCard;
    }

    @NonNull
    public static ItemPromotionProductAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only while attachToParent is false. It supplies layout parameters
     * during inflation, and addView attaches the view afterwards only when asked.
     */
    @NonNull
    public static ItemPromotionProductAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_promotion_product_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The layout holds this one view, which is its root.
     */
    @NonNull
    public static ItemPromotionProductAllBinding bind(@NonNull View rootView) {
        // A root of any other type fails here with ClassCastException.
        return new ItemPromotionProductAllBinding((MaterialCardView) rootView);
    }
}

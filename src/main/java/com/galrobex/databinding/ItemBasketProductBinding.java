/*
 * Binds one basket product row, a ConstraintLayout root with three AppCompatImageViews and three
 * TextViews, to typed final fields. The inflate overloads inflate the row detached and delegate to
 * bind. bind resolves the six children by id in constructor order and returns a binding only when
 * every one is found; otherwise it throws NullPointerException naming the first missing id.
 * Callers then read or set the views through the public fields.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;

/**
 * Row binding for one basket product: image, title, price, count and the minus and plus buttons.
 */
public final class ItemBasketProductBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView ivBasketProductImage;

    public final TextView tvBasketProductTitle;

    public final TextView tvBasketProductPrice;

    public final TextView tvBasketProductCount;

    public final AppCompatImageView btnBasketProductMinus;

    public final AppCompatImageView btnBasketProductPlus;

    /**
     * Assigns the views without checks; a binding built here directly may hold null fields, unlike
     * one from bind.
     */
    public ItemBasketProductBinding(ConstraintLayout rootView, AppCompatImageView ivBasketProductImage, TextView tvBasketProductTitle, TextView tvBasketProductPrice, TextView tvBasketProductCount, AppCompatImageView btnBasketProductMinus, AppCompatImageView btnBasketProductPlus) {
        this.rootView = rootView;
        this.ivBasketProductImage = ivBasketProductImage;
        this.tvBasketProductTitle = tvBasketProductTitle;
        this.tvBasketProductPrice = tvBasketProductPrice;
        this.tvBasketProductCount = tvBasketProductCount;
        this.btnBasketProductMinus = btnBasketProductMinus;
        this.btnBasketProductPlus = btnBasketProductPlus;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemBasketProductBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so nothing is attached and the root's layout attributes
        // are not converted into layout parameters.
        return inflate(inflater, null, false);
    }

    public static ItemBasketProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view afterwards keeps root as the row itself, which
        // bind casts; with true the parent would be returned.
        View root = inflater.inflate(R.layout.item_basket_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBasketProductBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivBasketProductImage;
            // The generic lookup is cast to AppCompatImageView at this assignment, so a different
            // view class under this id throws ClassCastException before the null check.
            AppCompatImageView ivBasketProductImage = ViewBindings.findChildViewById(rootView, id);
            if (ivBasketProductImage == null) {
                break missingId;
            }

            id = R.id.tvBasketProductTitle;
            TextView tvBasketProductTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBasketProductTitle == null) {
                break missingId;
            }

            id = R.id.tvBasketProductPrice;
            TextView tvBasketProductPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvBasketProductPrice == null) {
                break missingId;
            }

            // Example: if tvBasketProductCount is absent, the first three lookups succeed, the
            // break leaves id at tvBasketProductCount, and the two button lookups never run.
            id = R.id.tvBasketProductCount;
            TextView tvBasketProductCount = ViewBindings.findChildViewById(rootView, id);
            if (tvBasketProductCount == null) {
                break missingId;
            }

            id = R.id.btnBasketProductMinus;
            AppCompatImageView btnBasketProductMinus = ViewBindings.findChildViewById(rootView, id);
            if (btnBasketProductMinus == null) {
                break missingId;
            }

            id = R.id.btnBasketProductPlus;
            AppCompatImageView btnBasketProductPlus = ViewBindings.findChildViewById(rootView, id);
            if (btnBasketProductPlus == null) {
                break missingId;
            }

            // Fails with ClassCastException when the root is not a ConstraintLayout, even if all
            // six children were found.
            return new ItemBasketProductBinding((ConstraintLayout) rootView, ivBasketProductImage, tvBasketProductTitle, tvBasketProductPrice, tvBasketProductCount, btnBasketProductMinus, btnBasketProductPlus);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

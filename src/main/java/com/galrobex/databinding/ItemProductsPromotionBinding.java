/*
 * Gives typed access to one restaurant entry on the promotions screen: the card with logo, name
 * and description, and a nested list of products. The inflate overloads build the tree and pass
 * its root to bind. bind is the only route to the private constructor. Each field is annotated
 * @NonNull, and bind enforces this by throwing on any absent view.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.card.MaterialCardView;

/**
 * One restaurant on the promotions screen: its card (logo, name, description) and the list of its
 * promotion products.
 */
public final class ItemProductsPromotionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView name;

    @NonNull
    public final RecyclerView productsList;

    /**
     * Private, so every instance comes from bind, and each stored view has passed its null check.
     */
    private ItemProductsPromotionBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card, @NonNull TextView description, @NonNull ImageView logo, @NonNull TextView name, @NonNull RecyclerView productsList) {
        this.rootView = rootView;
        this.card = card;
        this.description = description;
        this.logo = logo;
        this.name = name;
        this.productsList = productsList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, so the root gets no layout params from a container and stays detached.
     */
    @NonNull
    public static ItemProductsPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductsPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false builds layout params for the root without
        // attaching it. parent is @Nullable only when attachToParent is false, because the addView
        // below dereferences it.
        View root = inflater.inflate(R.layout.item_products_promotion, parent, false);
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
    public static ItemProductsPromotionBinding bind(@NonNull View rootView) {
        int id;
        // The first failed lookup breaks out with id still set. If card and description resolve
        // but logo does not, the message names logo, and name and products_list are never
        // searched.
        missingId: {
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.products_list;
            // bind only finds the nested list. It sets no adapter or layout manager on it.
            RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
            if (productsList == null) {
                break missingId;
            }

            // Reached only when all five views are found. The cast throws ClassCastException for a
            // root that is not a LinearLayout.
            return new ItemProductsPromotionBinding((LinearLayout) rootView, card, description, logo, name, productsList);
        }
        // Turns the failed ID into its resource name for the exception text.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

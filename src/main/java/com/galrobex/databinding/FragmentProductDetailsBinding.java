/*
 * Binds the product-details layout, resolving fifteen children and casting the root to
 * LinearLayout. inflate builds the tree from R.layout.fragment_product_details and passes the root
 * to bind, which checks each ID in the same order as the fields and fails on the first missing
 * one. The resource IDs here are camelCase and match the field names one to one.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galrobex.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the product screen: photo, texts, the count controls and the basket total.
 */
public final class FragmentProductDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView backButton;

    /**
     * Typed as TextView, so the view with this ID must be a TextView or a subclass, or the lookup
     * in bind throws a ClassCastException.
     */
    public final TextView collapsingToolbar;

    public final ImageView image;

    public final TextView promotion;

    public final TextView name;

    public final TextView description;

    public final TextView compound;

    public final LinearLayout bottomLayout;

    /**
     * Every lookup in bind searches from rootView, so quantity and its buttons are found by ID
     * whether or not they sit inside this container.
     */
    public final ShimmerFrameLayout quantityContainer;

    public final LinearLayout quantity;

    public final MaterialButton decreaseButton;

    public final TextView count;

    public final MaterialButton increaseButton;

    public final TextView total;

    public final MaterialButton addToCartButton;

    /**
     * Only stores references; the sixteen arguments follow field order, and three MaterialButton
     * parameters sit close together, so a misordered call still compiles.
     */
    public FragmentProductDetailsBinding(LinearLayout rootView, ImageView backButton, TextView collapsingToolbar, ImageView image, TextView promotion, TextView name, TextView description, TextView compound, LinearLayout bottomLayout, ShimmerFrameLayout quantityContainer, LinearLayout quantity, MaterialButton decreaseButton, TextView count, MaterialButton increaseButton, TextView total, MaterialButton addToCartButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.collapsingToolbar = collapsingToolbar;
        this.image = image;
        this.promotion = promotion;
        this.name = name;
        this.description = description;
        this.compound = compound;
        this.bottomLayout = bottomLayout;
        this.quantityContainer = quantityContainer;
        this.quantity = quantity;
        this.decreaseButton = decreaseButton;
        this.count = count;
        this.increaseButton = increaseButton;
        this.total = total;
        this.addToCartButton = addToCartButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    public static FragmentProductDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root; a non-null parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the fifteen children in field order; the first absent one ends the search, and its
     * resource name goes into the exception below.
     */
    public static FragmentProductDetailsBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the constructor call and
        // reaching the error code with id still set.
        missingId: {
            // id is set before the lookup so it names this view if the lookup fails.
            id = R.id.backButton;
            // Returns null when no descendant of rootView has this ID; a view that exists but is
            // not an ImageView fails with a ClassCastException instead.
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.collapsingToolbar;
            TextView collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.promotion;
            TextView promotion = ViewBindings.findChildViewById(rootView, id);
            if (promotion == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.compound;
            TextView compound = ViewBindings.findChildViewById(rootView, id);
            if (compound == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.quantityContainer;
            ShimmerFrameLayout quantityContainer = ViewBindings.findChildViewById(rootView, id);
            if (quantityContainer == null) {
                break missingId;
            }

            id = R.id.quantity;
            LinearLayout quantity = ViewBindings.findChildViewById(rootView, id);
            if (quantity == null) {
                break missingId;
            }

            id = R.id.decreaseButton;
            MaterialButton decreaseButton = ViewBindings.findChildViewById(rootView, id);
            if (decreaseButton == null) {
                break missingId;
            }

            id = R.id.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.increaseButton;
            MaterialButton increaseButton = ViewBindings.findChildViewById(rootView, id);
            if (increaseButton == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            id = R.id.addToCartButton;
            MaterialButton addToCartButton = ViewBindings.findChildViewById(rootView, id);
            if (addToCartButton == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; a root that is not a LinearLayout
            // throws a ClassCastException here.
            return new FragmentProductDetailsBinding((LinearLayout) rootView, backButton, collapsingToolbar, image, promotion, name, description, compound, bottomLayout, quantityContainer, quantity, decreaseButton, count, increaseButton, total, addToCartButton);
        }
        // For example, if count is the only missing view, the lookups through decreaseButton pass,
        // id holds R.id.count, and its full resource name is reported.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

/*
 * Gives typed access to the eight child views of the short product row layout: image, title,
 * details, badge, price, and the minus, counter and plus controls. inflate builds the row and
 * passes its root to bind. bind finds each child and returns an immutable holder, or throws naming
 * the first one it cannot find.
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

import com.galrobex.R;

/**
 * Binding for one product row of a menu category, with its counter controls.
 */
public final class ItemProductShortBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView image;

    public final TextView title;

    public final TextView details;

    public final TextView badge;

    public final TextView priceText;

    public final ImageView minusButton;

    public final TextView counter;

    public final ImageView plusButton;

    /**
     * Public and unchecked, so arguments, null included, are stored as given. Only bind guarantees
     * that every view was found.
     */
    public ItemProductShortBinding(LinearLayout rootView, ImageView image, TextView title, TextView details, TextView badge, TextView priceText, ImageView minusButton, TextView counter, ImageView plusButton) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.details = details;
        this.badge = badge;
        this.priceText = priceText;
        this.minusButton = minusButton;
        this.counter = counter;
        this.plusButton = plusButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the row is attached nowhere and no container supplies its layout
     * params.
     */
    public static ItemProductShortBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemProductShortBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; attaching happens afterwards by hand, so the returned root
        // is always the row itself.
        View root = inflater.inflate(R.layout.item_product_short, parent, false);
        // parent must be non-null when this flag is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first child it cannot find, so the exception names that child and no later
     * lookup runs.
     */
    public static ItemProductShortBinding bind(View rootView) {
        int id;
        // The IDs mix styles (priceText, minusButton and plusButton beside image or badge) and are
        // used exactly as they stand. For example, if image, title and details resolve but badge
        // does not, id stays R.id.badge when the block is left.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.details;
            TextView details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }

            id = R.id.badge;
            TextView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.priceText;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.minusButton;
            ImageView minusButton = ViewBindings.findChildViewById(rootView, id);
            if (minusButton == null) {
                break missingId;
            }

            id = R.id.counter;
            TextView counter = ViewBindings.findChildViewById(rootView, id);
            if (counter == null) {
                break missingId;
            }

            id = R.id.plusButton;
            ImageView plusButton = ViewBindings.findChildViewById(rootView, id);
            if (plusButton == null) {
                break missingId;
            }

            // Runs only when all eight views are found. The cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ItemProductShortBinding((LinearLayout) rootView, image, title, details, badge, priceText, minusButton, counter, plusButton);
        }
        // Gives the resource name of the failed ID for the message below.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

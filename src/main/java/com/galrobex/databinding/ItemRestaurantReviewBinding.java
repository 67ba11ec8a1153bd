/*
 * Gathers the views of the restaurant header layout into final fields, so callers reach them
 * without lookups of their own. A caller gets an instance from one of the inflate overloads, which
 * build the view tree and pass it to bind. A caller can also call bind directly on a tree it
 * already has. bind looks up all thirteen child views in a fixed order and either returns a filled
 * binding or throws, so a binding returned by bind never holds a null field.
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
import net.cachapa.expandablelayout.ExpandableLayout;
import per.wsj.library.AndRatingBar;

/**
 * Binding for the restaurant header of the reviews list, with its expandable details.
 */
public final class ItemRestaurantReviewBinding implements ViewBinding {
    /**
     * This is the root of the inflated layout and the object getRoot returns. bind casts the view
     * it receives to LinearLayout, so a layout whose root is another type fails with
     * ClassCastException once every lookup has succeeded.
     */
    public final LinearLayout rootView;

    public final ImageView logoImage;

    public final TextView nameText;

    public final TextView ratingText;

    public final AndRatingBar ratingBar;

    public final TextView categoriesText;

    public final LinearLayout showDetailsLayout;

    public final LinearLayout hideDetailsLayout;

    public final ExpandableLayout infoLayout;

    public final TextView innText;

    public final TextView addressText;

    public final TextView workingDaysText;

    public final TextView descriptionTitle;

    public final TextView descriptionText;

    /**
     * Stores each view as given, without checks. bind is the path that confirms every view exists
     * before it calls this constructor.
     */
    public ItemRestaurantReviewBinding(LinearLayout rootView, ImageView logoImage, TextView nameText, TextView ratingText, AndRatingBar ratingBar, TextView categoriesText, LinearLayout showDetailsLayout, LinearLayout hideDetailsLayout, ExpandableLayout infoLayout, TextView innText, TextView addressText, TextView workingDaysText, TextView descriptionTitle, TextView descriptionText) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.ratingText = ratingText;
        this.ratingBar = ratingBar;
        this.categoriesText = categoriesText;
        this.showDetailsLayout = showDetailsLayout;
        this.hideDetailsLayout = hideDetailsLayout;
        this.infoLayout = infoLayout;
        this.innText = innText;
        this.addressText = addressText;
        this.workingDaysText = workingDaysText;
        this.descriptionTitle = descriptionTitle;
        this.descriptionText = descriptionText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere. The caller must add getRoot() to a container itself.
     */
    public static ItemRestaurantReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to the inflater, because with true LayoutInflater returns the parent
     * instead of the layout root, and bind would then search the wrong tree. The parent is still
     * passed so the inflater can build the root's layout params from it. When attachToParent is
     * true, parent must be non-null or addView throws NullPointerException.
     */
    public static ItemRestaurantReviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_restaurant_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRestaurantReviewBinding bind(View rootView) {
        int id;
        // Each step stores its id before it searches, so when a break leaves this block, id still
        // holds the id of the missing view. Only the first missing view is reported.
        // ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
        missingId: {
            id = R.id.logoImage;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.ratingText;
            TextView ratingText = ViewBindings.findChildViewById(rootView, id);
            if (ratingText == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.categoriesText;
            TextView categoriesText = ViewBindings.findChildViewById(rootView, id);
            if (categoriesText == null) {
                break missingId;
            }

            id = R.id.showDetailsLayout;
            LinearLayout showDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (showDetailsLayout == null) {
                break missingId;
            }

            id = R.id.hideDetailsLayout;
            LinearLayout hideDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (hideDetailsLayout == null) {
                break missingId;
            }

            id = R.id.infoLayout;
            ExpandableLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.innText;
            TextView innText = ViewBindings.findChildViewById(rootView, id);
            if (innText == null) {
                break missingId;
            }

            id = R.id.addressText;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.workingDaysText;
            TextView workingDaysText = ViewBindings.findChildViewById(rootView, id);
            if (workingDaysText == null) {
                break missingId;
            }

            id = R.id.descriptionTitle;
            TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTitle == null) {
                break missingId;
            }

            id = R.id.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            return new ItemRestaurantReviewBinding((LinearLayout) rootView, logoImage, nameText, ratingText, ratingBar, categoriesText, showDetailsLayout, hideDetailsLayout, infoLayout, innText, addressText, workingDaysText, descriptionTitle, descriptionText);
        }
        // Example: if the layout had no view with id nameText, logoImage is found and the nameText
        // lookup returns null. The break then skips the return, and the message ends with the
        // id/nameText name that getResourceName gives.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

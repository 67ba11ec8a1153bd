/*
 * Binds the reviews layout: a back image, a reviews list and a title text under a LinearLayout
 * root. inflate builds R.layout.fragment_reviews and passes its root to bind. bind finds the three
 * children by camel-case id and throws a NullPointerException naming the first absent one.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;

public final class FragmentReviewsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatImageView backImage;

    public final RecyclerView reviewsList;

    public final TextView titleText;

    public FragmentReviewsBinding(LinearLayout rootView, AppCompatImageView backImage,
            RecyclerView reviewsList, TextView titleText) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.reviewsList = reviewsList;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentReviewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentReviewsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout params; with attachToParent true it must be non-null, since
        // addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_reviews, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReviewsBinding bind(View rootView) {
        // Declared before the block so the throw can read the id of the failed lookup.
        int id;
        missingId: {
            id = R.id.backImage;
            AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.reviewsList;
            RecyclerView reviewsList = ViewBindings.findChildViewById(rootView, id);
            if (reviewsList == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new FragmentReviewsBinding((LinearLayout) rootView, backImage, reviewsList, titleText);
        }
        // A missing titleText, for instance, leaves id at R.id.titleText and yields a message
        // ending in id/titleText.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

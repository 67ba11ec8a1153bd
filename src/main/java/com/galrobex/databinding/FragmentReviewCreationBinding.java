/*
 * Holds typed references to the review form's views: the restaurant name label, the rating bar,
 * two text inputs and the submit button. Either inflate overload ends in bind, which fills all
 * five fields or throws, and the constructor only stores what it receives. Reading the inputs and
 * handling the button are left to whoever holds the binding.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the review creation screen: restaurant name, rating, name and text inputs, submit.
 */
public final class FragmentReviewCreationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvRestaurantName;
    public final RatingBar ratingBar;
    public final EditText etReviewName;
    public final EditText etReviewText;
    public final MaterialButton btnCreateReview;

    /**
     * Stores the references without checks; only bind guarantees they are all non-null.
     */
    public FragmentReviewCreationBinding(ConstraintLayout rootView, TextView tvRestaurantName,
            RatingBar ratingBar, EditText etReviewName, EditText etReviewText,
            MaterialButton btnCreateReview) {
        this.rootView = rootView;
        this.tvRestaurantName = tvRestaurantName;
        this.ratingBar = ratingBar;
        this.etReviewName = etReviewName;
        this.etReviewText = etReviewText;
        this.btnCreateReview = btnCreateReview;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentReviewCreationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentReviewCreationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout root, not parent.
        // parent must be non-null whenever attachToParent is true, because addView is then called
        // on it.
        View root = inflater.inflate(R.layout.fragment_review_creation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every child in a fixed order and reports the first one that is absent.
     */
    public static FragmentReviewCreationBinding bind(View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it holds the id that failed. For
        // example, if rating_bar is absent, tv_restaurant_name has already been found and the
        // report names rating_bar.
        missingId: {
            id = R.id.tv_restaurant_name;
            TextView tvRestaurantName = ViewBindings.findChildViewById(rootView, id);
            if (tvRestaurantName == null) {
                break missingId;
            }

            id = R.id.rating_bar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.et_review_name;
            EditText etReviewName = ViewBindings.findChildViewById(rootView, id);
            if (etReviewName == null) {
                break missingId;
            }

            id = R.id.et_review_text;
            EditText etReviewText = ViewBindings.findChildViewById(rootView, id);
            if (etReviewText == null) {
                break missingId;
            }

            id = R.id.btn_create_review;
            MaterialButton btnCreateReview = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateReview == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; otherwise
            // ClassCastException is thrown after all five lookups pass.
            return new FragmentReviewCreationBinding((ConstraintLayout) rootView, tvRestaurantName,
                    ratingBar, etReviewName, etReviewText, btnCreateReview);
        }
        // Turns the int id into its full resource name, such as one ending in :id/et_review_text,
        // so the message names the view in readable form.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

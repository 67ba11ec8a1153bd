/*
 * Binds item_review, a LinearLayout holding an AndRatingBar and author, date and text views.
 * inflate passes the root to bind, which finds the four children in that order and builds the
 * binding, or throws naming the first one that is missing.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;

import per.wsj.library.AndRatingBar;

public final class ItemReviewBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView reviewAuthor, reviewDate, reviewText;

    /**
     * The constructor assigns ratingBar even though that field is declared after it. Java allows
     * this because a final field only has to be assigned once in the constructor, wherever the
     * field is declared.
     */
    public ItemReviewBinding(LinearLayout rootView, AndRatingBar ratingBar, TextView reviewAuthor, TextView reviewDate, TextView reviewText) {
        this.rootView = rootView;
        this.ratingBar = ratingBar;
        this.reviewAuthor = reviewAuthor;
        this.reviewDate = reviewDate;
        this.reviewText = reviewText;
    }
    public final AndRatingBar ratingBar;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent lends layout parameters only. addView attaches the view afterwards when
     * attachToParent is true, and a null parent in that case throws.
     */
    public static ItemReviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemReviewBinding bind(View rootView) {
        int id;
        // Each lookup sets id first, so on a break id names the missing view. If reviewDate is
        // absent, the rating bar and author found earlier are dropped and the message names
        // reviewDate.
        missingId: {
            id = R.id.ratingBar;
            AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.reviewAuthor;
            TextView reviewAuthor = ViewBindings.findChildViewById(rootView, id);
            if (reviewAuthor == null) {
                break missingId;
            }

            id = R.id.reviewDate;
            TextView reviewDate = ViewBindings.findChildViewById(rootView, id);
            if (reviewDate == null) {
                break missingId;
            }

            id = R.id.reviewText;
            TextView reviewText = ViewBindings.findChildViewById(rootView, id);
            if (reviewText == null) {
                break missingId;
            }

            return new ItemReviewBinding((LinearLayout) rootView, ratingBar, reviewAuthor, reviewDate, reviewText);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

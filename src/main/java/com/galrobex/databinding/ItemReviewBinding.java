package com.galrobex.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import per.wsj.library.AndRatingBar;

/**
 * Holds the rating bar and the author, date and text of one review.
 */
public final class ItemReviewBinding implements ViewBinding {
    public final TextView reviewAuthor, reviewDate, reviewText;

    /**
     * The rating bar comes first; the three TextViews share a type, so their order matters.
     */
    public ItemReviewBinding(AndRatingBar ratingBar, TextView reviewAuthor, TextView reviewDate, TextView reviewText) {
        this.ratingBar = ratingBar;
        this.reviewAuthor = reviewAuthor;
        this.reviewDate = reviewDate;
        this.reviewText = reviewText;
    }
    public final AndRatingBar ratingBar;
}

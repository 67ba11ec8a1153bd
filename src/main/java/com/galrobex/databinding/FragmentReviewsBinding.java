package com.galrobex.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the reviews screen. It holds a back button, the list and a title.
 */
public final class FragmentReviewsBinding implements ViewBinding {
    public final AppCompatImageView backImage;

    public final RecyclerView reviewsList;

    public final TextView titleText;

    public FragmentReviewsBinding(AppCompatImageView backImage, RecyclerView reviewsList,
            TextView titleText) {
        this.backImage = backImage;
        this.reviewsList = reviewsList;
        this.titleText = titleText;
    }
}

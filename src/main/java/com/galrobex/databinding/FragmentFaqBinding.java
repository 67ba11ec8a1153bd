package com.galrobex.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the FAQ list screen. It holds a back button and the list.
 */
public final class FragmentFaqBinding implements ViewBinding {
    public final AppCompatImageView backImage;

    public final RecyclerView faqList;

    /**
     * The title text is accepted but not stored.
     */
    public FragmentFaqBinding(AppCompatImageView backImage, RecyclerView faqList,
            TextView titleText) {
        this.backImage = backImage;
        this.faqList = faqList;
    }
}

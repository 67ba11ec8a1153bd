package com.galrobex.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the frame that contains a title and its text.
 */
public final class ItemOrderInfoTitleBinding implements ViewBinding {
    public final FrameLayout titleContainer;
    public final TextView titleText;

    /**
     * The frame becomes titleContainer and the text view titleText.
     */
    public ItemOrderInfoTitleBinding(FrameLayout frameLayout, TextView textView) {
        this.titleContainer = frameLayout;
        this.titleText = textView;
    }
}

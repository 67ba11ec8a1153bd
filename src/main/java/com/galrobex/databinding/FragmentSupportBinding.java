package com.galrobex.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the support screen.
 */
public final class FragmentSupportBinding implements ViewBinding {
    public final AppCompatImageView backImage;

    public final AppCompatImageView callImage;

    public final AppCompatImageView chatImage;

    /**
     * The call text is accepted but not stored. Only the three images are kept.
     */
    public FragmentSupportBinding(AppCompatImageView backImage, AppCompatImageView callImage,
            TextView callText, AppCompatImageView chatImage) {
        this.backImage = backImage;
        this.callImage = callImage;
        this.chatImage = chatImage;
    }
}

package com.galrobex.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the splash screen, with a title and a logo.
 */
public final class FragmentSplashBinding implements ViewBinding {
    public final TextView titleText;

    public final ImageView logoImage;

    public FragmentSplashBinding(TextView titleText, ImageView logoImage) {
        this.titleText = titleText;
        this.logoImage = logoImage;
    }
}

package com.galrobex.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the loyalty-program screen.
 */
public final class FragmentLoyaltyProgramBinding implements ViewBinding {
    public final AppCompatImageView iconImage;

    public final TextView titleText;

    public final MaterialButton actionButton;

    /**
     * The description text is accepted but not stored. Only the icon, title and action button are
     * kept.
     */
    public FragmentLoyaltyProgramBinding(AppCompatImageView iconImage, TextView titleText,
            TextView descriptionText, MaterialButton actionButton) {
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.actionButton = actionButton;
    }
}

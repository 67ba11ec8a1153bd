package com.galrobex.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jmperezra.highlighttextview.HighlightTextView;

/**
 * Holds the welcome screen's logo, description text and two buttons.
 */
public final class FragmentAppWelcomeBinding implements ViewBinding {
    public final AppCompatImageView logoImage;
    public final HighlightTextView descriptionText;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    /**
     * The parameter order differs from the field order. Callers must pass the buttons first, then
     * the logo, then the description.
     */
    public FragmentAppWelcomeBinding(MaterialButton primaryButton, MaterialButton secondaryButton, AppCompatImageView logoImage, HighlightTextView descriptionText) {
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.logoImage = logoImage;
        this.descriptionText = descriptionText;

    }
}

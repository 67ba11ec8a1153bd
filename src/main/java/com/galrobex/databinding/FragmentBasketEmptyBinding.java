package com.galrobex.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Only the action button is kept. The text view argument is accepted but discarded.
 */
public final class FragmentBasketEmptyBinding implements ViewBinding {
    public final MaterialButton actionButton;

    public FragmentBasketEmptyBinding(MaterialButton actionButton, TextView textView) {
        this.actionButton = actionButton;

    }
}

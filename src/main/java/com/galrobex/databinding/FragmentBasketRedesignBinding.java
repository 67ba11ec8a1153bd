package com.galrobex.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the icon view. The root and compose-view arguments are not stored.
 */
public final class FragmentBasketRedesignBinding implements ViewBinding {
    public final AppCompatImageView iconView;

    public FragmentBasketRedesignBinding(ConstraintLayout rootLayout, ComposeView view, AppCompatImageView iconView) {
        this.iconView = iconView;

    }
}

package com.galrobex.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding type that exposes only its root view.
 */
public final class DialogRateBinding implements ViewBinding {
    private final View rootView;

    public DialogRateBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

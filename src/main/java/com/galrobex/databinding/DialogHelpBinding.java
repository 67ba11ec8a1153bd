package com.galrobex.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding type that holds only its root view.
 */
public final class DialogHelpBinding implements ViewBinding {
    private final View rootView;

    public DialogHelpBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

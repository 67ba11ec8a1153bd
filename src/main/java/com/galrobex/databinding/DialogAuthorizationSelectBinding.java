package com.galrobex.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding marker type. It holds only its root view.
 */
public final class DialogAuthorizationSelectBinding implements ViewBinding {
    private final View rootView;

    public DialogAuthorizationSelectBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * Keeps the supplied root view and returns it from getRoot, with no inflation and no search for
 * child views.
 */
package com.galrobex.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogOrderCancelBinding implements ViewBinding {
    private final View rootView;

    public DialogOrderCancelBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

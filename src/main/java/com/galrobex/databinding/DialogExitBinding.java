/*
 * Holds the root view given at construction and returns it from getRoot, doing no lookups or
 * inflation.
 */
package com.galrobex.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogExitBinding implements ViewBinding {
    private final View rootView;

    public DialogExitBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * Binding that only stores the root view it is handed and returns it from getRoot; it does no
 * inflation or lookups.
 */
package com.galrobex.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogBasketClearBinding implements ViewBinding {
    private final View rootView;

    public DialogBasketClearBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

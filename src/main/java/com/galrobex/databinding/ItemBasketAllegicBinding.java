/*
 * Stores one caller-supplied view and returns it from getRoot; the final field keeps the root
 * fixed after construction.
 */
package com.galrobex.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * This binding holds only its root view.
 */
public final class ItemBasketAllegicBinding implements ViewBinding {
    private final View rootView;

    public ItemBasketAllegicBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

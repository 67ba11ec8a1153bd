/*
 * Binding that keeps only the root view passed in and returns it from getRoot, without inflating
 * or finding children.
 */
package com.galrobex.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogClearBasketBinding implements ViewBinding {
    private final View rootView;

    public DialogClearBasketBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

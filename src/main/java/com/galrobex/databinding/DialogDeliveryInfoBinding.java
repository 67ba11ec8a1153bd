/*
 * Stores the given root view and returns it unchanged from getRoot, with no inflation or view
 * lookups.
 */
package com.galrobex.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogDeliveryInfoBinding implements ViewBinding {
    private final View rootView;

    public DialogDeliveryInfoBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

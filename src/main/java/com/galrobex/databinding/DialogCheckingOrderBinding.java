/*
 * Stores the supplied root view and hands it back from getRoot; nothing is inflated or looked up
 * here.
 */
package com.galrobex.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogCheckingOrderBinding implements ViewBinding {
    private final View rootView;

    public DialogCheckingOrderBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * Holds the root view given to its constructor and returns it from getRoot, with no child lookups
 * or inflation.
 */
package com.galrobex.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogChangeRestaurantBinding implements ViewBinding {
    private final View rootView;

    public DialogChangeRestaurantBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

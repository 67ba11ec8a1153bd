/*
 * Holds only the root view handed in and returns it from getRoot; nothing is inflated or looked
 * up.
 */
package com.galrobex.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogRestaurantClosedBinding implements ViewBinding {
    private final View rootView;

    public DialogRestaurantClosedBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * Holds only the root view it receives and returns it from getRoot, with no lookups or inflation.
 */
package com.galrobex.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentChooseRestaurantRootBinding implements ViewBinding {
    private final View rootView;

    public FragmentChooseRestaurantRootBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

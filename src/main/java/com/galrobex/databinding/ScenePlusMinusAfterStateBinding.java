/*
 * Holds one view that is already inflated and returns it from getRoot. It offers no inflate or
 * bind method, so callers pass the view to the constructor.
 */
package com.galrobex.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Holds only its root view.
 */
public final class ScenePlusMinusAfterStateBinding implements ViewBinding {
    private final View rootView;

    public ScenePlusMinusAfterStateBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

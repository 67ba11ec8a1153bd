/*
 * The root view passed in at construction is returned unchanged from getRoot; no inflation or
 * child lookups happen in this type.
 */
package com.galrobex.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding type that holds only its root view.
 */
public final class DialogTrainSelectorWarningBinding implements ViewBinding {
    private final View rootView;

    public DialogTrainSelectorWarningBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

package com.galrobex.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding type that declares no views besides its root.
 */
public final class FragmentConfirmPhoneAfterOrderCreationBinding implements ViewBinding {
    private final View rootView;

    public FragmentConfirmPhoneAfterOrderCreationBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

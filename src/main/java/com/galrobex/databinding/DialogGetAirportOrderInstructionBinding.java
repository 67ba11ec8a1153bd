/*
 * Binding that stores the root view it receives and returns it from getRoot; there is no inflation
 * or child lookup here.
 */
package com.galrobex.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogGetAirportOrderInstructionBinding implements ViewBinding {
    private final View rootView;

    public DialogGetAirportOrderInstructionBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

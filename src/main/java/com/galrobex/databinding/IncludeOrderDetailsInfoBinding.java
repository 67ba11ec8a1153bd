package com.galrobex.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * This binding holds only its LinearLayout root. It has no named children.
 */
public final class IncludeOrderDetailsInfoBinding implements ViewBinding {
    public final LinearLayout rootView;

    public IncludeOrderDetailsInfoBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

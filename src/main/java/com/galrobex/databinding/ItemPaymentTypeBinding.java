package com.galrobex.databinding;

import android.widget.CheckBox;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps the checkbox used to pick a payment type.
 */
public final class ItemPaymentTypeBinding implements ViewBinding {
    public final CheckBox typeCheckBox;

    public ItemPaymentTypeBinding(CheckBox checkBox) {
        this.typeCheckBox = checkBox;
    }
}

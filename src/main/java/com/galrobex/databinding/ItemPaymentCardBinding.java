package com.galrobex.databinding;

import android.widget.CheckBox;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps the checkbox used to pick a payment card.
 */
public final class ItemPaymentCardBinding implements ViewBinding {
    public final CheckBox cardCheckBox;

    public ItemPaymentCardBinding(CheckBox checkBox) {
        this.cardCheckBox = checkBox;
    }
}

package com.galrobex.databinding;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Wraps one MaterialButton that acts as the item's action.
 */
public final class ItemDeliveryInfoInteractionBinding implements ViewBinding {
    public final MaterialButton actionButton;

    /**
     * Stores the button passed in; the caller supplies it already inflated.
     */
    public ItemDeliveryInfoInteractionBinding(MaterialButton materialButton) {
        this.actionButton = materialButton;
    }
}

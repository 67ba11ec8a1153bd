package com.galrobex.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding type that exposes no fields.
 */
public final class DialogDeliveryInfoBinding implements ViewBinding {
}

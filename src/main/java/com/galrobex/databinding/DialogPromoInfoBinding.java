package com.galrobex.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding type that declares no fields.
 */
public final class DialogPromoInfoBinding implements ViewBinding {
}

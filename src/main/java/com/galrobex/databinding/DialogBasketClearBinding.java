package com.galrobex.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding type with no fields or methods declared.
 */
public final class DialogBasketClearBinding implements ViewBinding {
}

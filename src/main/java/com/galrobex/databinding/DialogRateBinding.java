package com.galrobex.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding type that exposes no views.
 */
public final class DialogRateBinding implements ViewBinding {
}

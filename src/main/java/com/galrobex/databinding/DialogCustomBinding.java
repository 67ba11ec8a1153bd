package com.galrobex.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding type that declares no views.
 */
public final class DialogCustomBinding implements ViewBinding {
}

package com.galrobex.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding type that holds no views.
 */
public final class DialogHelpBinding implements ViewBinding {
}

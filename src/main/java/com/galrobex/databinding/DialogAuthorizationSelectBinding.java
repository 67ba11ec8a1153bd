package com.galrobex.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding marker type. No views or members are declared here.
 */
public final class DialogAuthorizationSelectBinding implements ViewBinding {
}

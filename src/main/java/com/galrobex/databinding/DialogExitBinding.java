package com.galrobex.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding type with no bound views declared.
 */
public final class DialogExitBinding implements ViewBinding {
}

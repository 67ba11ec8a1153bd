package com.galrobex.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding type with no members declared.
 */
public final class DialogTrainSelectorWarningBinding implements ViewBinding {
}

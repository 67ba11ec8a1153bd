package com.galrobex.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding type with no declared members.
 */
public final class FragmentBasketOldBinding implements ViewBinding {
}

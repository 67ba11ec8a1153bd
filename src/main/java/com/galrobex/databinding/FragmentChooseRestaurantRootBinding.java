package com.galrobex.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding type with an empty body.
 */
public final class FragmentChooseRestaurantRootBinding implements ViewBinding {
}

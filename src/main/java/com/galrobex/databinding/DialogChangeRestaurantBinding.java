package com.galrobex.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding type with an empty body and no bound views.
 */
public final class DialogChangeRestaurantBinding implements ViewBinding {
}

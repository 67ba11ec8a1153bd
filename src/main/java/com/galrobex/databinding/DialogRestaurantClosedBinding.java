package com.galrobex.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding type with no view references held.
 */
public final class DialogRestaurantClosedBinding implements ViewBinding {
}

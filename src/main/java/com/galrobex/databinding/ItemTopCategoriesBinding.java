package com.galrobex.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no views; it only marks the type as a view binding.
 */
public final class ItemTopCategoriesBinding implements ViewBinding {
}

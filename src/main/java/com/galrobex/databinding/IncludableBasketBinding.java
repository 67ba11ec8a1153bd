package com.galrobex.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * This binding declares no views or members of its own.
 */
public final class IncludableBasketBinding implements ViewBinding {
}

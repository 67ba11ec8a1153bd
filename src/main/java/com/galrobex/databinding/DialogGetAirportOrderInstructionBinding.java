package com.galrobex.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding type with no view references declared.
 */
public final class DialogGetAirportOrderInstructionBinding implements ViewBinding {
}

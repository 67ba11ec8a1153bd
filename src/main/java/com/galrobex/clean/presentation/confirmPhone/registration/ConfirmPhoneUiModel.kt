/*
 * Holds an optional color resource id under the name message; the class is marked deprecated.
 */
package com.galrobex.clean.presentation.confirmPhone.registration

import androidx.annotation.ColorRes
import androidx.compose.runtime.internal.StabilityInferred

@Deprecated("")
@StabilityInferred(parameters = 0)
data class ConfirmPhoneUiModel(
    @ColorRes val message: Int? = null
)

/*
 * Pairs an optional coordinate with an optional display name; either may be null.
 */
package com.galrobex.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class GeocodeUiModel(
    val location: Location?,
    val formattedName: String?
)

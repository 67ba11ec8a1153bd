/*
 * Holds an airport address for display, with every field nullable. @Immutable tells Compose that
 * instances do not change.
 */
package com.galrobex.models

import androidx.compose.runtime.Immutable

@Immutable
data class AirportAddressUiModel(
    val id: Long?,
    val title: String?,
    val date: String?,
    val openTime: String?
) {

    companion object
}

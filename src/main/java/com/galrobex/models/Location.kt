/*
 * Stores a latitude and longitude as doubles, compared by value.
 */
package com.galrobex.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class Location(val lat: Double, val lng: Double)

/*
 * Holds a list of cities, each with an id, a name, an optional code and an availability flag.
 */
package com.galrobex.models

data class CitiesUiModel(
    val cities: ArrayList<CityUiModel>
) {

    data class CityUiModel(
        val id: Int,
        val name: String,
        val code: String?,
        val isAvailable: Boolean
    )
}

/*
 * Wraps a mutable list of airports, each with an id, title and address.
 */
package com.galrobex.models

data class AirportsUiModel(
    val airports: ArrayList<AirportUiModel>
) {

    data class AirportUiModel(
        val id: Long,
        val title: String,
        val address: String
    )
}

/*
 * Gson model of an airport list: items fills airports, each with a numeric id, a title and an
 * address string.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class AirportResponse(
        @SerializedName("items") val airports: List<Airport>
) {

    data class Airport(
            @SerializedName("id") val id: Long,
            @SerializedName("title") val title: String,
            @SerializedName("address") val address: String
    )
}

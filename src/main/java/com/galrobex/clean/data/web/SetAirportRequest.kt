/*
 * Gson request body that sets an airport, a departure date and an order time, each nullable.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class SetAirportRequest(
    @SerializedName("airport_id") val airportId: Long?,
    @SerializedName("departure_date") val departureDate: String?,
    @SerializedName("order_time") val orderTime: String?,
)

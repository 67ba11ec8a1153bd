/*
 * Holds a train route reply that Gson parses; its "data" array becomes the list of stops along the
 * route.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class GetTrainsStationsResponse(
    @SerializedName("data") private val stations: List<RouteStation>
) {
    /**
     * One stop on the route. Times and dates are kept as raw strings, and only the "time_arrival"
     * value may be null.
     */
    data class RouteStation(
        @SerializedName("name_station") private val nameStation: String,
        @SerializedName("time_arrival") private val departureTime: String?,
        @SerializedName("time_departure") private val arrivalTime: String,
        @SerializedName("time_stop") private val stopTime: String,
        @SerializedName("code_station") private val stationCode: String,
        @SerializedName("date_arrival") private val arrivalDate: String
    )
}

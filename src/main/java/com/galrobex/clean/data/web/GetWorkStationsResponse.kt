/*
 * Holds a station list that Gson parses from the "items" array. Each entry has a station code and
 * optional city details.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class GetWorkStationsResponse(
    @SerializedName("items") private val items: List<GetWorkStationItem>,
) {
    data class GetWorkStationItem(
        @SerializedName("code") private val stationCode: String,
        @SerializedName("city") private val cityData: CityData?,
    ) {
        /**
         * City details nested under "city". They are null when the JSON has no city, and the
         * timezone is kept as a plain string.
         */
        data class CityData(
            @SerializedName("id") private val id: Int,
            @SerializedName("name") private val cityName: String,
            @SerializedName("code") private val code: String,
            @SerializedName("available") private val isAvailable: Boolean,
            @SerializedName("timezone") private val timezone: String,
        )
    }
}

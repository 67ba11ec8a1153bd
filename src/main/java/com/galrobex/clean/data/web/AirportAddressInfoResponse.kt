/*
 * Gson model for one airport address lookup whose data object may be absent; every field inside it
 * is nullable too, so callers must null-check each.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class AirportAddressInfoResponse(
        @SerializedName("data") val data: Airport?
) {

    data class Airport(
            @SerializedName("airport_id") val id: Long?,
            @SerializedName("airport_title") val title: String?,
            @SerializedName("departure_date") val date: String?,
            @SerializedName("order_time") val openTime: String?
    )
}

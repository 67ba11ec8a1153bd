/*
 * Gson body for saving an address, sent with the keys lat, lng and apartment. A default Gson
 * leaves null optional fields out of the JSON.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class SaveAddressRequest(
    @SerializedName("lat") val latitude: Double,
    @SerializedName("lng") val longitude: Double,
    @SerializedName("address") val address: String,
    @SerializedName("entrance") val entrance: String?,
    @SerializedName("floor") val floor: String?,
    @SerializedName("apartment") val flatNumber: String?
)

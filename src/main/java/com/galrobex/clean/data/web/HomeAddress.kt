/*
 * A saved home address read by Gson. Only the address text is non-null; entrance, floor, apartment
 * and coordinates may be null.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class HomeAddress(
    @SerializedName("id") private val id: Long,
    @SerializedName("address") val address: String,
    @SerializedName("entrance") val entrance: String?,
    @SerializedName("floor") val floor: String?,
    @SerializedName("apartment") val apartment: String?,
    @SerializedName("lat") val lat: Double?,
    @SerializedName("lng") val lng: Double?,
)

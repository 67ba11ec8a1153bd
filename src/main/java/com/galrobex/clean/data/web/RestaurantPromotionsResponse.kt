/*
 * Gson maps a promotions JSON reply onto these classes, reading the list from "items".
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class RestaurantPromotionsResponse(
    @SerializedName("items")
    val promotions: List<Promotion>
) {
/**
 * The restaurant, filled from "agent", and expiryAt are nullable; expiryAt stays as unparsed text.
 */
data class Promotion(
    @SerializedName("id")
    val id : Long,
    @SerializedName("agent")
    val restaurant : RestaurantsResponse.Restaurant?,
    @SerializedName("image")
    val image : String,
    @SerializedName("name")
    val name : String,
    @SerializedName("expiry_at")
    val expiryAt : String?
)
}

/*
 * Gson maps a reviews JSON reply onto these classes, reading the list from "items".
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class RestaurantReviewsResponse(
    @SerializedName("items")
    val reviews: List<Reviews>
) {
    /**
     * Each entry holds separate agent and courier ratings; createdAt stays as unparsed text.
     */
    data class Reviews(
        @SerializedName("rating_agent")
        val ratingAgent: Double,
        @SerializedName("rating_courier")
        val ratingCourier: Double,
        @SerializedName("text")
        val text : String,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("username")
        val username : String
    )
}

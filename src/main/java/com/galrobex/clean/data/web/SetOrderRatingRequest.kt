/*
 * Gson request body that rates an order with an agent rating and optional text.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

/**
 * The private primary constructor means the one public constructor below is how callers set the
 * fields, so they cannot choose rating_courier.
 */
data class SetOrderRatingRequest private constructor(
    @SerializedName("order_id") private val orderId: Long,
    @SerializedName("rating_agent") private val agentRating: Float?,
    @SerializedName("rating_courier") private val ratingCourier: Float?,
    @SerializedName("text") private val text: String?
) {
    // The courier rating is never sent by callers.
    constructor(orderId: Long, agentRating: Float?, text: String?) : this(orderId, agentRating, null, text)
}

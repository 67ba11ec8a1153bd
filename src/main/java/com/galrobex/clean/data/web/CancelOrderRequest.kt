/*
 * Request body that Gson serializes to cancel one order, sent as order_id.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class CancelOrderRequest(
    @SerializedName("order_id") val orderId: Long
)

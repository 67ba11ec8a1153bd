/*
 * Request body for addToCart; Gson writes each field under its snake_case key: product_id,
 * quantity, is_clear, delivery_type.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class AddToCartRequest(
    @SerializedName("product_id")
    val productId: Long,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("is_clear")
    val isClear: Boolean,
    @SerializedName("delivery_type")
    val deliveryType: String
)

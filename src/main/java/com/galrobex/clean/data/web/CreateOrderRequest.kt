/*
 * Request body for placing an order, identifying payment, delivery and guest count by ids and
 * strings; Gson writes each private property under the snake_case key in its annotation.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

/**
 * Only the four nullable fields can be left out; paymentType, deliveryMethod, deliveryType and
 * numberPerson always need a value.
 */
data class CreateOrderRequest (
    @SerializedName("pay_type_id")
    private val paymentType: Int,
    @SerializedName("delivery_at")
    private val deliveryTime: String?,
    @SerializedName("note")
    private val deliveryNote: String?,
    @SerializedName("do_not_add")
    private val productComponentsInfo: String?,
    @SerializedName("delivery_method")
    private val deliveryMethod: String,
    @SerializedName("user_card_id")
    private val userCardId: Long?,
    @SerializedName("delivery_type")
    private val deliveryType: String,
    @SerializedName("number_person")
    private val numberPerson: Int
)

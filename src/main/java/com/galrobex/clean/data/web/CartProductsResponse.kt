/*
 * Models the cart reply that Gson reads: data holds one Cart or null, so callers must handle an
 * absent cart. Cart nests its product lines and one Agent, and the Agent lists the payment types
 * it accepts.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class CartProductsResponse(@SerializedName("data") val cart: Cart?) {

    /**
     * Totals come from the server: price and quantity are read as sent, not summed from products
     * here.
     */
    data class Cart(
        @SerializedName("total_price") val price: Float,
        @SerializedName("total_quantity") val quantity: Int,
        @SerializedName("packing_cost_price") val packingCost: Float,
        @SerializedName("delivery_price") val deliveryPrice: Float,
        @SerializedName("agent") val agent: Agent,
        @SerializedName("products") val products: List<ProductShort>,
        @SerializedName("until_free_delivery") val untilFreeDelivery: Float?,
        @SerializedName("service_fee") val serviceFee: Int?,
        @SerializedName("promo_code") val promoCode: String?,
        @SerializedName("delivery_type") val deliveryType: String
    ) {

        data class ProductShort(
            @SerializedName("id") val id: Long,
            @SerializedName("quantity") val quantity: Int,
            @SerializedName("price") val price: Float,
            @SerializedName("total_price") val totalPrice: Float,
            @SerializedName("name") val name: String,
            @SerializedName("image") val image: String
        )

        data class Agent(
            @SerializedName("id") val id: Long,
            @SerializedName("name") val name: String,
            @SerializedName("opening") val isOpened: Boolean?,
            @SerializedName("agent_pay_types") val paymentTypes: List<PaymentType>
        ) {

            data class PaymentType(
                @SerializedName("id") val id: Int,
                @SerializedName("type") val type: String,
                @SerializedName("name") val name: String
            )
        }
    }
}

/*
 * Order-creation body that carries the customer's name, phone, promo code, note, address and the
 * ordered lines directly. Gson maps each private property to its annotated key, and the nested
 * Product type fills the order_items array.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

/**
 * Every field except utmCompany has a non-null type, so Kotlin callers cannot pass null for unused
 * text such as promo or note.
 */
data class CreateOrderRequestOld(
    @SerializedName("name")
    private var userName: String,
    @SerializedName("phone")
    private var phoneNubmer: String,
    @SerializedName("note")
    private var note: String,
    @SerializedName("promo")
    private var promo: String,
    @SerializedName("payment_type")
    private var paymentType: Int,
    @SerializedName("delivery_at")
    private var deliveryTime: String,
    @SerializedName("delivery_address")
    private var deliveryAddress: String,
    @SerializedName("to_train")
    private var toTrain: Boolean,
    @SerializedName("order_items")
    private var product: List<Product>,
    @SerializedName("utm_company")
    private var utmCompany: String?
) {
    /**
     * One order line holding a product id and its quantity, written as product_id and quantity
     * inside order_items.
     */
    data class Product(
        @SerializedName("product_id")
        private var productId: Int,
        @SerializedName("quantity")
        private var count: Int
    )
}

/*
 * Names the three places an order can go, each tied to the lowercase string the backend uses for
 * it.
 */
package com.galrobex.models

/**
 * Where an order goes. deliveryTypeApi is the backend's delivery_type value; isTrain carries the
 * same value through bundles (read back with toDeliveryType).
 */
enum class DeliveryType(val deliveryTypeApi: String) {
    TO_TRAIN("to_train"),
    TO_HOUSE("to_house"),
    TO_AIRPORTS("to_airport");

    val isTrain: String
        get() = deliveryTypeApi
}

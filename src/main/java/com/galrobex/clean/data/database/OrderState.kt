/*
 * Room entity for the OrderState table, with one column per property. Every property has a
 * default, so an instance can be built with no arguments.
 */
package com.galrobex.clean.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class OrderState(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val cityId: Int? = null,
    val cityName: String? = null,
    val deliveryPrice: Double? = null,
    val toHouse: Boolean = false,
    val toTrain: Boolean = false,
    val trainDeliveryTimeWithDate: Double? = null,
    val deliveryAddress: String? = null,
    val minOrderPrice: Double? = null,
    val isPreOrder: Boolean = false,
    val selectedTrainDate: String? = null,
    val numOfCarriage: String? = null,
    val selectedRestaurantId: String? = null,
    val lastSessionTime: Double? = null,
    val freeShippingPrice: Double? = null
)

package com.galrobex.clean.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The saved order draft: one row (id 0) with the payment choice, the note and the delivery flags.
 */
@Entity
data class OrderInfo(
    @PrimaryKey val id: Int,
    val paymentTypeId: Int?,
    val paymentTypeName: String?,
    val deliveryNote: String?,
    val isDeliveryHome: Boolean,
    val isDeliveryPickup: Boolean,
    val isPickupDeliveryTimeNearest: Boolean,
    val isPickupDeliveryTimeDetermined: Boolean,
    val isAddressDeliveryTimeNearest: Boolean,
    val isAddressDeliveryTimeDetermined: Boolean,
    val deliveryDate: Long?,
    val deliveryHours: Long?
)

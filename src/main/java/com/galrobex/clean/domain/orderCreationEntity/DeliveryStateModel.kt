/*
 * Records delivery choices: home or pickup, nearest or scheduled time for each, and the chosen
 * date and hours. Flags default to false and values to null.
 */
package com.galrobex.clean.domain.orderCreationEntity

data class DeliveryStateModel(
    val isDeliveryHome: Boolean = false,
    val isDeliveryPickup: Boolean = false,
    var isPickupDeliveryTimeNearest: Boolean = false,
    var isPickupDeliveryTimeDetermined: Boolean = false,
    var isAddressDeliveryTimeNearest: Boolean = false,
    var isAddressDeliveryTimeDetermined: Boolean = false,
    var deliveryDate: Long? = null,
    var deliveryHours: MutableList<Long>? = null,
)

/*
 * Maps a delivery code to a DeliveryType; any unmatched string becomes TO_TRAIN.
 */
package com.galrobex.models

fun String.toDeliveryType(): DeliveryType = when (this) {
    "to_house" -> DeliveryType.TO_HOUSE
    "to_airport" -> DeliveryType.TO_AIRPORTS
    else -> DeliveryType.TO_TRAIN
}

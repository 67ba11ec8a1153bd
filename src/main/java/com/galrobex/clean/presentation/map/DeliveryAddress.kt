/*
 * Holds a delivery point's coordinates, address, and optional entrance, floor and apartment.
 */
package com.galrobex.clean.presentation.map

data class DeliveryAddress(
    val lat: Double,
    val lng: Double,
    val address: String,
    val entrance: String?, // подъезд
    val floor: String?, // этаж
    val apartment: String? // квартира
)

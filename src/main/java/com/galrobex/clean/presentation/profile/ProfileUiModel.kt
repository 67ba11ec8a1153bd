/*
 * Holds the profile data ready for display: identity, points, last known location, delivery
 * address details and payment cards, each card with active and selected flags.
 */
package com.galrobex.clean.presentation.profile

import com.galrobex.models.AirportAddressUiModel

data class ProfileUiModel(
    val id: Long,
    val username: String,
    val phone: String,
    val email: String?,
    val birthday: String?,
    val points: Long,
    val lastUserLocationLat: Double? = null,
    val lastUserLocationLng: Double? = null,
    val deliveryAddressLat: Double?,
    val deliveryAddressLng: Double?,
    val deliveryHomeAddress: String?,
    val deliveryEntrance: String?,
    val deliveryFloor: String?,
    val deliveryApartment: String?,
    val trainDeliveryAddress: String?,
    val airportAddress: AirportAddressUiModel?,
    val cards: List<Card>?,
) {
    /**
     * When isSelected is omitted it defaults to isActive, so Card(..., isActive = true) gives
     * isSelected = true.
     */
    data class Card(
        val id: Long,
        val pan: String,
        val bankName: String,
        val cardLogo: String,
        val isActive: Boolean,
        val isSelected: Boolean = isActive
    )
}

package com.galrobex.clean.presentation.profile

import com.galrobex.clean.data.database.Card
import com.galrobex.clean.data.web.AirportAddressInfoResponse

/**
 * The user's profile as the backend and the database hold it; toUiModel() turns it into the
 * ProfileUiModel the screens show.
 */
data class ProfileUserModel(
    val id: Long,
    val username: String,
    val phone: String,
    val email: String?,
    val birthday: String?,
    val points: Long,
    val deliveryAddressLat: Double?,
    val deliveryAddressLng: Double?,
    val deliveryHomeAddress: String?,
    val deliveryEntrance: String?,
    val deliveryFloor: String?,
    val deliveryApartment: String?,
    val trainDeliveryAddress: String?,
    val airportAddress: AirportAddressInfoResponse.Airport?,
    val cards: List<Card>?,
)

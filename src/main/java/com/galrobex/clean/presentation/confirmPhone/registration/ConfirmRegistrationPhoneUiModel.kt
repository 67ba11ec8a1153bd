/*
 * Converts profile response data into the profile UI model, mapping each card with the card
 * converter and the airport address with its own converter.
 */
package com.galrobex.clean.presentation.confirmPhone.registration

import com.galrobex.clean.data.web.ProfileResponse
import com.galrobex.clean.presentation.profile.ProfileUiModel
import com.galrobex.models.toAirportAddressUiModel

/**
 * Copies each card field one to one, with no defaults.
 */
fun ProfileResponse.Data.Card.toCardUiModel() = ProfileUiModel.Card(
    id = id,
    pan = pan,
    bankName = bankName,
    cardLogo = cardLogo,
    isActive = isActive,
)

/**
 * A missing username or phone becomes an empty string and missing points become 0; other absent
 * profile or address fields, and a null card list, stay null.
 */
fun ProfileResponse.Data.toProfileUiModel() =
    ProfileUiModel(
        id = id,
        username = profile?.username ?: "",
        phone = profile?.phone ?: "",
        email = profile?.email,
        birthday = profile?.birthday,
        points = profile?.points ?: 0L,
        deliveryAddressLat = homeAddress?.lat,
        deliveryAddressLng = homeAddress?.lng,
        deliveryHomeAddress = homeAddress?.address,
        deliveryEntrance = homeAddress?.entrance,
        deliveryFloor = homeAddress?.floor,
        deliveryApartment = homeAddress?.apartment,
        trainDeliveryAddress = trainInfo?.info,
        airportAddress = airportAddress?.toAirportAddressUiModel(),
        cards = cards?.map { it.toCardUiModel() }
    )

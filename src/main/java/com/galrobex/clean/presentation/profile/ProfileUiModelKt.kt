/*
 * Maps the profile user model and database card rows to the profile UI model, field by field. The
 * profile mapper runs the card mapper on each card and converts the airport address with its own
 * extension.
 */
package com.galrobex.clean.presentation.profile

import com.galrobex.clean.data.database.Card
import com.galrobex.models.toAirportAddressUiModel

/**
 * Never passes the last-location fields, so they always stay null. A null airportAddress or null
 * cards stays null rather than becoming an empty value.
 */
internal fun ProfileUserModel.toUiModel(): ProfileUiModel {
    return ProfileUiModel(
        id = id,
        username = username,
        phone = phone,
        email = email,
        birthday = birthday,
        points = points,
        deliveryAddressLat = deliveryAddressLat,
        deliveryAddressLng = deliveryAddressLng,
        deliveryHomeAddress = deliveryHomeAddress,
        deliveryEntrance = deliveryEntrance,
        deliveryFloor = deliveryFloor,
        deliveryApartment = deliveryApartment,
        trainDeliveryAddress = trainDeliveryAddress,
        airportAddress = airportAddress?.toAirportAddressUiModel(),
        cards = cards?.map { it.toUiModel() }
    )
}

/**
 * Sets isSelected to isActive explicitly, matching the constructor default, so a mapped inactive
 * card is never selected.
 */
internal fun Card.toUiModel(): ProfileUiModel.Card {
    return ProfileUiModel.Card(
        id = id,
        pan = pan,
        bankName = bankName,
        cardLogo = cardLogo,
        isActive = isActive,
        isSelected = isActive
    )
}

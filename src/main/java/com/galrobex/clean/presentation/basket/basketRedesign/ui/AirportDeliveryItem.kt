package com.galrobex.clean.presentation.basket.basketRedesign.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galrobex.clean.presentation.basket.basketRedesign.models.BasketRedesignModel

/**
 * Shows the airport and the departure date; the item is added only when there is an airport
 * delivery address.
 */
fun AirportDeliveryItem(
    model: BasketRedesignModel,
): @Composable LazyItemScope.() -> Unit = {
    AirportDeliveryTitle(
        model.airportDeliveryAddress?.title,
        model.airportDeliveryAddress?.date
    )
}

package com.galrobex.clean.presentation.basket.basketRedesign.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galrobex.clean.presentation.basket.basketRedesign.models.BasketRedesignModel

/**
 * airportDeliveryAddress is dereferenced without a null check, so this item should be added only
 * for airport delivery.
 */
fun AirportDeliveryItem(
    model: BasketRedesignModel,
): @Composable LazyItemScope.() -> Unit = {
    AirportDeliveryTitle(
        model.airportDeliveryAddress.airportTitle,
        model.airportDeliveryAddress.timeData
    )
}

/*
 * Builds a price row titled «Доставка» whose price is the info's delivery price, formatted to text
 * by floatToString.
 */
package com.galrobex.clean.presentation.basket.basketRedesign.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galrobex.clean.presentation.restaurantDetails.models.Info
import com.galrobex.utils.extensions.floatToString

fun DeliveryPriceItem(
    info: Info,
): @Composable LazyItemScope.() -> Unit = {
    PriceDetailRow(
        title = "Доставка",
        price = floatToString(info.deliveryPrice)
    )
}

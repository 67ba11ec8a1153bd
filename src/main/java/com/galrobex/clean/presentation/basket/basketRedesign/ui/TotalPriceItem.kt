/*
 * Builds the final price row, titled «Итого», showing the info's total price via floatToString and
 * marked with totalSum.
 */
package com.galrobex.clean.presentation.basket.basketRedesign.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galrobex.clean.presentation.restaurantDetails.models.Info
import com.galrobex.utils.extensions.floatToString

fun TotalPriceItem(
    info: Info,
): @Composable LazyItemScope.() -> Unit = {
    PriceDetailRow(
        title = "Итого",
        price = floatToString(info.totalPrice),
        totalSum = true
    )
}

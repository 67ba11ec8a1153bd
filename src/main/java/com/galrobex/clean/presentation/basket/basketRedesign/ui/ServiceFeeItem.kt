/*
 * Builds a price row titled «Сервисный сбор» that shows the fee string exactly as passed.
 */
package com.galrobex.clean.presentation.basket.basketRedesign.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

fun ServiceFeeItem(
    fee: String,
): @Composable LazyItemScope.() -> Unit = {
    PriceDetailRow(
        title = "Сервисный сбор",
        price = fee
    )
}

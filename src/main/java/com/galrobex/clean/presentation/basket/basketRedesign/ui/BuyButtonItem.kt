/*
 * Builds the buy button list item, which sends CreateOrderClicked to the basket action when
 * tapped.
 */
package com.galrobex.clean.presentation.basket.basketRedesign.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galrobex.clean.presentation.basket.models.ClickAction

fun BuyButtonItem(
    buyAction: BasketRedesignAction
): @Composable LazyItemScope.() -> Unit = {
    BuyButton { buyAction(ClickAction.CreateOrderClicked) }
}

/*
 * Builds the list item with packing info, the cart's promo code and its validity flag, passing the
 * basket action through; the promo code is null when the cart or its info is absent.
 */
package com.galrobex.clean.presentation.basket.basketRedesign.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galrobex.clean.presentation.basket.basketRedesign.models.BasketRedesignModel

fun OrderAdditionalInfoItem(
    model: BasketRedesignModel,
    clickAction: BasketRedesignAction
): @Composable LazyItemScope.() -> Unit = {
    OrderAdditionalInfo(
        packingInfo = model.packingInfo,
        promoCode = model.cart?.info?.promoCode,
        isPromoValid = model.isPromoValid,
        clickAction
    )
}

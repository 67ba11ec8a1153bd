package com.galrobex.clean.presentation.basket.basketRedesign.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galrobex.clean.presentation.basket.basketRedesign.models.BasketRedesignModel
import com.galrobex.clean.presentation.restaurantDetails.models.Info

/**
 * The index is used to look up items directly, so the list must hold at least as many entries as
 * the indices it is called with.
 */
fun ItemsIndexedItemLambda(
    items: List<Info.ProductShortUiModel>,
    model: BasketRedesignModel,
    clickAction: BasketRedesignAction
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    ProductItem(
        scope = this,
        loading = model.cartLoading,
        item = items[index],
        clickAction = clickAction
    )
}

package com.galrobex.clean.presentation.basket.basketRedesign.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galrobex.clean.presentation.basket.basketRedesign.models.BasketRedesignModel
import com.galrobex.clean.presentation.basket.models.ClickAction
import com.galrobex.clean.presentation.restaurantDetails.models.Info

/**
 * The index is used to look up items directly, so the list must hold at least as many entries as
 * the indices it is called with. ProductItem reports a step by a copy with one more or one less,
 * and the help icon by the product unchanged; each becomes the basket action for the listed
 * product.
 */
fun ItemsIndexedItemLambda(
    items: List<Info.ProductShortUiModel>,
    model: BasketRedesignModel,
    clickAction: BasketRedesignAction
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    ProductItem(
        isDisabled = model.cartLoading,
        product = item,
        clickAction = { product ->
            clickAction(
                when {
                    product.quantity > item.quantity -> ClickAction.AddProductCart(item)
                    product.quantity < item.quantity -> ClickAction.MinusProductCart(item)
                    else -> ClickAction.RemoveProductFromCart(item)
                }
            )
        }
    )
}

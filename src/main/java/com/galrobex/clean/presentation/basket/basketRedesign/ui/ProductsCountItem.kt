/*
 * Builds the row showing the total number of units in the basket with a Russian noun form, next to
 * the formatted total price.
 */
package com.galrobex.clean.presentation.basket.basketRedesign.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.galrobex.R
import com.galrobex.clean.presentation.restaurantDetails.models.Info
import com.galrobex.utils.extensions.floatToString

fun ProductsCountItem(
    info: Info,
): @Composable LazyItemScope.() -> Unit = {
    stringResource(R.string.basket_product_items_price)
    val countToString = remember(info.products) {
        // Sums quantities rather than counting products: lines of 3 and 1 give 4; recomputed only
        // when the product list changes.
        var count = 0
        info.products.forEach {
            count += it.quantity
        }
        val rem10 = count % 10
        when {
            // 5 to 19 are checked first, so 12 gives «12 товаров» although it ends in 2; otherwise
            // the last digit decides, e.g. 22 gives «22 товара», 21 gives «21 товар».
            count in 5..19 -> "$count товаров"
            rem10 in 2..4 -> "$count товара"
            rem10 == 0 -> "$count товаров"
            rem10 == 1 -> "$count товар"
            rem10 in 5..9 -> "$count товара"
            else -> "$count товара"
        }
    }
    PriceDetailRow(
        title = countToString,
        price = floatToString(info.totalPrice)
    )
}

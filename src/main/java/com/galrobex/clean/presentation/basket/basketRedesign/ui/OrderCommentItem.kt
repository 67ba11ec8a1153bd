package com.galrobex.clean.presentation.basket.basketRedesign.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galrobex.clean.presentation.basket.basketRedesign.models.BasketRedesignModel

/**
 * Text field that shows the current order comment and reports edits through clickAction.
 */
fun OrderCommentItem(
    model: BasketRedesignModel,
    clickAction: BasketRedesignAction
): @Composable LazyItemScope.() -> Unit = {
    OrderCommentField(model.orderComment, clickAction)
}

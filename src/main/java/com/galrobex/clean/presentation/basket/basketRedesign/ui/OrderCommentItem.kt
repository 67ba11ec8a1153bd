/*
 * Builds the comment field list item: it shows the model's order comment and sends each edited
 * text back as a ChangeComment action, so the field reflects the model.
 */
package com.galrobex.clean.presentation.basket.basketRedesign.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galrobex.clean.presentation.basket.basketRedesign.models.BasketRedesignModel
import com.galrobex.clean.presentation.basket.models.ClickAction

fun OrderCommentItem(
    model: BasketRedesignModel,
    clickAction: BasketRedesignAction
): @Composable LazyItemScope.() -> Unit = {
    OrderCommentField(model.orderComment) { clickAction(ClickAction.ChangeComment(it)) }
}

/*
 * Builds the train delivery header from model's date, time, train number and teldeLix, but takes
 * the carriage number from basketModel; the basket action is passed through.
 */
package com.galrobex.clean.presentation.basket.basketRedesign.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galrobex.clean.presentation.basket.basketRedesign.models.BasketRedesignModel

fun TrainDeliveryItem(
    model: BasketRedesignModel,
    basketModel: BasketRedesignModel,
    clickAction: BasketRedesignAction
): @Composable LazyItemScope.() -> Unit = {
    TrainDeliveryTitle(
        model.deliveryDate,
        model.deliveryTime,
        model.trainNumber,
        model.teldeLix,
        basketModel.carriageNum,
        clickAction
    )
}

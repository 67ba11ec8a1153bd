/*
 * Mirrors an order model's packaging info into commentLive and its delivery note into
 * deliveryNoteLive.
 */
package com.galrobex.clean.presentation.basket.basketMenu

import com.galrobex.clean.domain.orderCreationEntity.CreateOrderModel

import io.reactivex.rxjava3.functions.Consumer

internal class OrderInfoConsumer(
    private val viewModel: BasketMenuViewModel
) : Consumer<CreateOrderModel> {

    override fun accept(model: CreateOrderModel) {
        val commentLive = viewModel.commentLive
        val deliveryNoteLive = viewModel.deliveryNoteLive
        // Writing only on change keeps observers, such as the one-shot comment observer, from
        // receiving a repeated identical value.
        if (commentLive.value != model.packagingInfo) {
            commentLive.value = model.packagingInfo
        }
        if (deliveryNoteLive.value != model.deliveryNote) {
            deliveryNoteLive.value = model.deliveryNote
        }
    }
}

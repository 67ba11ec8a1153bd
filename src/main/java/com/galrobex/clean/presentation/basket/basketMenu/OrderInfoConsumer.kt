package com.galrobex.clean.presentation.basket.basketMenu

import com.galrobex.clean.domain.orderCreationEntity.CreateOrderModel

import io.reactivex.rxjava3.functions.Consumer

internal class OrderInfoConsumer(
    private val viewModel: BasketMenuViewModel
) : Consumer<CreateOrderModel> {

    /**
     * Copies packaging info and delivery note into their live values.
     */
    override fun accept(model: CreateOrderModel) {
        val commentLive = viewModel.commentLive
        val deliveryNoteLive = viewModel.deliveryNoteLive
        // Only changed values are pushed, so observers do not redo the same update.
        if (commentLive.getValue() != model.packagingInfo) {
            commentLive.k(model.packagingInfo)
        }
        if (deliveryNoteLive.getValue() != model.deliveryNote) {
            deliveryNoteLive.k(model.deliveryNote)
        }
    }
}

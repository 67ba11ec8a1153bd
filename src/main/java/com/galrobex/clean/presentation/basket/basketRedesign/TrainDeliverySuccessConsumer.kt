/*
 * Hands the created train order to BasketRedesignViewModel.navigateAfterOrder, the same navigation
 * used after an airport order.
 */
package com.galrobex.clean.presentation.basket.basketRedesign

import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import io.reactivex.rxjava3.functions.Consumer

internal class TrainDeliverySuccessConsumer(private val viewModel: BasketRedesignViewModel) :
    Consumer<OrderInfoUiModel> {
    override fun accept(orderInfoUiModel: OrderInfoUiModel) {
        BasketRedesignViewModel.navigateAfterOrder(viewModel, orderInfoUiModel)
    }
}

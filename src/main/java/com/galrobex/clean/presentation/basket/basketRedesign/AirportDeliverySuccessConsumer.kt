/*
 * Hands the created order to BasketRedesignViewModel.navigateAfterOrder, which clears order
 * inputs, reports the order, empties the cart and opens the order screens.
 */
package com.galrobex.clean.presentation.basket.basketRedesign

import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import io.reactivex.rxjava3.functions.Consumer

internal class AirportDeliverySuccessConsumer(private val viewModel: BasketRedesignViewModel) :
    Consumer<OrderInfoUiModel> {
    override fun accept(orderInfoUiModel: OrderInfoUiModel) {
        BasketRedesignViewModel.navigateAfterOrder(viewModel, orderInfoUiModel)
    }
}

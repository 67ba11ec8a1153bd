/*
 * Hands the created airport order to navigateAfterOrder, which resets comment and phone, empties
 * the cart stream and rebuilds navigation.
 */
package com.galrobex.clean.presentation.orderCreation

import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import io.reactivex.rxjava3.functions.Consumer

internal class CreateAirportDeliveryOrderSuccessConsumer(
    private val orderCreationViewModel: OrderCreationViewModel
) : Consumer<OrderInfoUiModel> {
    override fun accept(it: OrderInfoUiModel) {
        OrderCreationViewModel.navigateAfterOrder(orderCreationViewModel, it)
    }
}

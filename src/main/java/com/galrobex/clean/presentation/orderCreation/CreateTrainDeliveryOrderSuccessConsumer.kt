/*
 * Hands the created train order to navigateAfterOrder, which reports the train order metric when
 * deliveryType is TO_TRAIN and rebuilds navigation.
 */
package com.galrobex.clean.presentation.orderCreation

import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import io.reactivex.rxjava3.functions.Consumer

internal class CreateTrainDeliveryOrderSuccessConsumer(
    private val orderCreationViewModel: OrderCreationViewModel
) : Consumer<OrderInfoUiModel> {
    override fun accept(it: OrderInfoUiModel) {
        OrderCreationViewModel.navigateAfterOrder(orderCreationViewModel, it)
    }
}

/*
 * Pushes each order model it receives into the view model's order-info LiveData, replacing the
 * order on screen.
 */
package com.galrobex.clean.presentation.orderInfo

import io.reactivex.rxjava3.functions.Consumer

internal class OrderInfoLoadedConsumer(
    private val viewModel: OrderInfoViewModel
) : Consumer<OrderInfoUiModel> {
    override fun accept(model: OrderInfoUiModel) {
        viewModel.orderInfoLiveData.value = model
    }
}

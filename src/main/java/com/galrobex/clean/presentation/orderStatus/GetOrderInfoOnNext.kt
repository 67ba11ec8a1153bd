/*
 * Receives each polled order on the main thread and publishes it to the view model.
 */
package com.galrobex.clean.presentation.orderStatus

import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import io.reactivex.rxjava3.functions.Consumer

class GetOrderInfoOnNext(
        val viewModel: OrderStatusViewModel
) : Consumer<OrderInfoUiModel> {

    override fun accept(t: OrderInfoUiModel) {
        viewModel.orderInfoLiveData.value = t
        // LiveData notifies observers on every set, so this check stops the status observers from
        // redoing layout and text on each five-second poll while the status stays the same.
        if (t.status.orderStatus != viewModel.statusLiveData.value) {
            viewModel.statusLiveData.value = t.status.orderStatus
        }
    }
}

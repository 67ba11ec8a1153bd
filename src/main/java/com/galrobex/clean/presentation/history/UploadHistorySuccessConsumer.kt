/*
 * Publishes one further page: it marks isEmpty when the page is empty, records page, then briefly
 * sets pendingOrders.
 */
package com.galrobex.clean.presentation.history

import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import io.reactivex.rxjava3.functions.Consumer

class UploadHistorySuccessConsumer(private val viewModel: HistoryViewModel, private val page: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        (value as List<OrderInfoUiModel>).let { newOrders ->
            if (newOrders.isEmpty()) viewModel.isEmpty.value = true
            viewModel.page.value = page
            // setValue notifies active observers at once; clearing afterwards means a later
            // observer receives the empty list instead of this page.
            viewModel.pendingOrders.run {
                this.value = newOrders
                this.value = emptyList()
            }
        }
    }
}

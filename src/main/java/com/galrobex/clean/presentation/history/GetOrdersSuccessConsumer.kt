/*
 * Copies a loaded order list into a new ArrayList and publishes it through
 * HistoryViewModel.orders, replacing the whole list.
 */
package com.galrobex.clean.presentation.history

import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import io.reactivex.rxjava3.functions.Consumer

class GetOrdersSuccessConsumer(private val viewModel: HistoryViewModel) : Consumer<Any> {

    override fun accept(value: Any) {
        (value as List<OrderInfoUiModel>).toCollection(arrayListOf()).let { viewModel.orders.value = it }
    }
}

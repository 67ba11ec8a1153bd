/*
 * Copies a live event's status onto every loaded order with the same id, in place. When no list is
 * loaded, nothing changes.
 */
package com.galrobex.clean.presentation.history

import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import io.reactivex.rxjava3.functions.Consumer

class OrderInfoUpdateConsumer(private val viewModel: HistoryViewModel) : Consumer<Any> {

    override fun accept(value: Any) {
        (value as OrderInfoUiModel).let { event ->
            val orders = viewModel.orders.value ?: arrayListOf()
            orders.forEach { if (it.id == event.id) it.status = event.status }
        }
    }
}

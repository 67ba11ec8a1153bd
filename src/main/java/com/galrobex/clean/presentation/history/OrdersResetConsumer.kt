/*
 * Restarts history: it empties the list and the pending page, resets page to 1, then requests the
 * first batch again.
 */
package com.galrobex.clean.presentation.history

import io.reactivex.rxjava3.functions.Consumer

class OrdersResetConsumer(private val viewModel: HistoryViewModel) : Consumer<Any> {

    override fun accept(value: Any) {
        viewModel.orders.value = arrayListOf()
        viewModel.page.value = 1
        viewModel.pendingOrders.value = emptyList()
        viewModel.getOrders()
    }
}

/*
 * Describes one page of past orders and the total page count, with each order nesting its agent
 * and its product lines.
 */
package com.galrobex.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class OrdersInHistoryUiModel(
    val orders: List<HistoryOrder>,
    val totalPages: Int
) {
    /**
     * dateOfCreation is a Long, but dateOfDelivery is a nullable String; products may be null as
     * well as empty.
     */
    @StabilityInferred(parameters = 0)
    data class HistoryOrder(
        val orderId: Int,
        val dateOfCreation: Long,
        val dateOfDelivery: String?,
        val deliveryPrice: Int,
        val agent: HistoryAgent,
        val orderStatus: String?,
        val products: List<HistoryProduct>?
    ) {
        @StabilityInferred(parameters = 0)
        data class HistoryAgent(val agentName: String)

        @StabilityInferred(parameters = 0)
        data class HistoryProduct(val productName: String, val productCount: Int, val productPrice: Int)
    }
}

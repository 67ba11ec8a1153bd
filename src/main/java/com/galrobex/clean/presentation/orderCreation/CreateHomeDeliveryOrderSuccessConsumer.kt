/*
 * Receives the created order's OrderInfoUiModel and throws NullPointerException without reading
 * it, so no navigation happens.
 */
package com.galrobex.clean.presentation.orderCreation

import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import io.reactivex.rxjava3.functions.Consumer

internal class CreateHomeDeliveryOrderSuccessConsumer : Consumer<OrderInfoUiModel> {
    override fun accept(it: OrderInfoUiModel) {
        throw NullPointerException()
    }
}

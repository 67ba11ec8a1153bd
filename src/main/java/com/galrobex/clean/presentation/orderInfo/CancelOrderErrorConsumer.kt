/*
 * Reports a failed order cancellation by passing the error's message to the order-info view
 * model's showError.
 */
package com.galrobex.clean.presentation.orderInfo

import com.galrobex.utils.extensions.getErrorMessage
import io.reactivex.rxjava3.functions.Consumer

internal class CancelOrderErrorConsumer(
    private val viewModel: OrderInfoViewModel
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        viewModel.showError(it.getErrorMessage())
    }
}

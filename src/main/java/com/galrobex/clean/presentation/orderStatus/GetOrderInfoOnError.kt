/*
 * Error consumer for order polling: it turns the throwable into a message and hands it to the view
 * model's showError.
 */
package com.galrobex.clean.presentation.orderStatus

import com.galrobex.utils.extensions.getErrorMessage
import io.reactivex.rxjava3.functions.Consumer

class GetOrderInfoOnError(
    val viewModel: OrderStatusViewModel
): Consumer<Throwable> {

    override fun accept(t: Throwable) {
        viewModel.showError(t.getErrorMessage())
    }

}

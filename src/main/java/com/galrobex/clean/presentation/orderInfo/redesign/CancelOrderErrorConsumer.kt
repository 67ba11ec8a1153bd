/*
 * Passes a failed order cancellation back to the view model, which shows the throwable's error
 * message.
 */
package com.galrobex.clean.presentation.orderInfo.redesign

import com.galrobex.utils.extensions.getErrorMessage
import io.reactivex.rxjava3.functions.Consumer

class CancelOrderErrorConsumer(
    private val viewModel: OrderInfoRedesignViewModel
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.showError(error.getErrorMessage())
    }
}

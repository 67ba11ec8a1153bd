/*
 * Turns a failed first-batch order load into a user-facing message shown through
 * HistoryViewModel.showError.
 */
package com.galrobex.clean.presentation.history

import com.galrobex.utils.extensions.getErrorMessage
import io.reactivex.rxjava3.functions.Consumer

class GetOrdersErrorConsumer(private val viewModel: HistoryViewModel) : Consumer<Any> {

    override fun accept(value: Any) {
        (value as Throwable).getErrorMessage().let { viewModel.showError(it) }
    }
}

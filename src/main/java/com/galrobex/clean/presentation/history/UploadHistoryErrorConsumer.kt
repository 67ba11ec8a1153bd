/*
 * Reports a failed further-page load as a message through HistoryViewModel.showError; doFinally
 * clears isLoading separately.
 */
package com.galrobex.clean.presentation.history

import com.galrobex.utils.extensions.getErrorMessage
import io.reactivex.rxjava3.functions.Consumer

class UploadHistoryErrorConsumer(private val viewModel: HistoryViewModel) : Consumer<Any> {

    override fun accept(value: Any) {
        (value as Throwable).getErrorMessage().let { viewModel.showError(it) }
    }
}

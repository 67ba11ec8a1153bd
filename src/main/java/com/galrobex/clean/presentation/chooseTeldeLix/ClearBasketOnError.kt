/*
 * Error consumer for clearBasket's request: turns the throwable into a user message via
 * getErrorMessage and passes it to showError.
 */
package com.galrobex.clean.presentation.chooseTeldeLix

import com.galrobex.utils.extensions.getErrorMessage
import io.reactivex.rxjava3.functions.Consumer

internal class ClearBasketOnError(
    private val viewModel: ChooseTeldeLixViewModel
) : Consumer<Throwable> {
    override fun accept(it: Throwable) = viewModel.showError(it.getErrorMessage())
}

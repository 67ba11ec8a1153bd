/*
 * Shows a failed basket-clearing request's error, as extracted by getErrorMessage from the
 * throwable, through the view model's showError.
 */
package com.galrobex.clean.presentation.orderCreation

import com.galrobex.utils.extensions.getErrorMessage
import io.reactivex.rxjava3.functions.Consumer

internal class ClearBasketErrorConsumer(
    private val orderCreationViewModel: OrderCreationViewModel
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        orderCreationViewModel.showError(it.getErrorMessage())
    }
}

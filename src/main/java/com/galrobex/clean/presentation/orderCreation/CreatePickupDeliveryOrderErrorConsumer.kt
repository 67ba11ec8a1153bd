package com.galrobex.clean.presentation.orderCreation

import com.galrobex.utils.extensions.getErrorMessage
import io.reactivex.rxjava3.functions.Consumer
import retrofit2.HttpException

internal class CreatePickupDeliveryOrderErrorConsumer(
    private val orderCreationViewModel: OrderCreationViewModel
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Non-HTTP errors are shown with the throwable's own message, except the
        // IllegalStateException of a missing choice, whose message was already shown.
        when (it) {
            is HttpException -> orderCreationViewModel.showError(it.getErrorMessage())
            !is IllegalStateException -> orderCreationViewModel.showError(it.localizedMessage ?: it.toString())
        }
    }
}

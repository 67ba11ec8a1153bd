package com.galrobex.clean.presentation.orderCreation

import com.galrobex.utils.extensions.getErrorMessage
import io.reactivex.rxjava3.functions.Consumer
import retrofit2.HttpException

internal class CreatePickupDeliveryOrderErrorConsumer(
    private val orderCreationViewModel: OrderCreationViewModel
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Non-HTTP errors are swallowed without any message.
        when (it) {
            is HttpException -> orderCreationViewModel.showError(it.getErrorMessage())
        }
    }
}

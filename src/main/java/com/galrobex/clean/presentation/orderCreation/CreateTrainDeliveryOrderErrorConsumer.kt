package com.galrobex.clean.presentation.orderCreation

import com.galrobex.utils.extensions.getErrorMessage
import io.reactivex.rxjava3.functions.Consumer
import retrofit2.HttpException

internal class CreateTrainDeliveryOrderErrorConsumer(
    private val orderCreationViewModel: OrderCreationViewModel
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // HTTP errors produce a parsed message; others show their own message, except the
        // IllegalStateException of a missing choice, whose message was already shown.
        when (it) {
            is HttpException -> orderCreationViewModel.showError(it.getErrorMessage())
            !is IllegalStateException -> orderCreationViewModel.showError(it.localizedMessage ?: it.toString())
        }
    }
}

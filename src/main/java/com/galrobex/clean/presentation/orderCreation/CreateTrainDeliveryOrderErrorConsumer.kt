package com.galrobex.clean.presentation.orderCreation

import com.galrobex.utils.extensions.getErrorMessage
import io.reactivex.rxjava3.functions.Consumer
import retrofit2.HttpException

internal class CreateTrainDeliveryOrderErrorConsumer(
    private val orderCreationViewModel: OrderCreationViewModel
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Only HTTP errors produce a message; others are dropped.
        when (it) {
            is HttpException -> orderCreationViewModel.showError(it.getErrorMessage())
        }
    }
}

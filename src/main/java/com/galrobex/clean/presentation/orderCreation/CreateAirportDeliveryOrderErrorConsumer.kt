package com.galrobex.clean.presentation.orderCreation

import com.galrobex.utils.extensions.getErrorMessage
import io.reactivex.rxjava3.functions.Consumer
import retrofit2.HttpException

internal class CreateAirportDeliveryOrderErrorConsumer(
    private val orderCreationViewModel: OrderCreationViewModel
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Only HTTP failures reach the user; any other throwable is ignored silently.
        when (it) {
            is HttpException -> {
                orderCreationViewModel.showError(it.getErrorMessage())
            }
        }
    }
}

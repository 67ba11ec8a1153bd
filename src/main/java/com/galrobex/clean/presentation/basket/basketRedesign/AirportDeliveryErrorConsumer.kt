package com.galrobex.clean.presentation.basket.basketRedesign

import com.galrobex.utils.extensions.getErrorMessage
import io.reactivex.rxjava3.functions.Consumer
import retrofit2.HttpException

/**
 * An HttpException shows the server's error message; any other failure shows its own message,
 * except the IllegalStateException of a missing choice, whose message was already shown.
 */
internal class AirportDeliveryErrorConsumer(private val viewModel: BasketRedesignViewModel) :
    Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        if (throwable is HttpException) {
            val msg = throwable.getErrorMessage()
            viewModel.showError(msg)
        } else if (throwable !is IllegalStateException) {
            viewModel.showError(throwable.localizedMessage ?: throwable.toString())
        }
    }
}

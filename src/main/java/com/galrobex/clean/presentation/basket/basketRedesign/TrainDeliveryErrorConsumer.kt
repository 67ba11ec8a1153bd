package com.galrobex.clean.presentation.basket.basketRedesign

import com.galrobex.utils.extensions.getErrorMessage
import io.reactivex.rxjava3.functions.Consumer
import retrofit2.HttpException

/**
 * Only an HttpException shows a message; any other failure is dropped without notice.
 */
internal class TrainDeliveryErrorConsumer(private val viewModel: BasketRedesignViewModel) :
    Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        if (throwable is HttpException) {
            val msg = throwable.getErrorMessage()
            viewModel.showError(msg)
        }
    }
}

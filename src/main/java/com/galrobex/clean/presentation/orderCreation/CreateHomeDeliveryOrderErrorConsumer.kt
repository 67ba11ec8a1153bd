/*
 * For an HttpException, reads its error message and then throws NullPointerException; any other
 * throwable matches no branch and is ignored.
 */
package com.galrobex.clean.presentation.orderCreation

import com.galrobex.utils.extensions.getErrorMessage
import io.reactivex.rxjava3.functions.Consumer
import retrofit2.HttpException

internal class CreateHomeDeliveryOrderErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        when (it) {
            is HttpException -> {
                it.getErrorMessage()
                throw NullPointerException()
            }
        }
    }
}

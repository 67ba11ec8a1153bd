/*
 * Error consumer that turns an HTTP 419 response into a thrown NullPointerException and ignores
 * every other error.
 */
package com.galrobex.clean.presentation.deliverySelector

import io.reactivex.rxjava3.functions.Consumer
import retrofit2.HttpException

class DeliverySelectorViewModelOnCarriageChange2 : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        if (throwable is HttpException && throwable.code() == 419) {
            throw NullPointerException()
        }
    }

}

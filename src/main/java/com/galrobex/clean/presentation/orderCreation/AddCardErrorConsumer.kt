/*
 * Takes a throwable, computes its error message with getErrorMessage, then throws
 * NullPointerException without using that message.
 */
package com.galrobex.clean.presentation.orderCreation

import com.galrobex.utils.extensions.getErrorMessage
import io.reactivex.rxjava3.functions.Consumer

internal class AddCardErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.getErrorMessage()
        throw NullPointerException()
    }
}

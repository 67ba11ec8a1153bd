/*
 * Accepts a token string and throws NullPointerException on every call.
 */
package com.galrobex.clean.presentation.orderCreation

import io.reactivex.rxjava3.functions.Consumer

internal class AddCardTokenConsumer : Consumer<String> {
    override fun accept(it: String) {
        throw NullPointerException()
    }
}

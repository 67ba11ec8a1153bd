/*
 * Receives the order request's Disposable on subscription and throws NullPointerException on every
 * call.
 */
package com.galrobex.clean.presentation.orderCreation

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class CreateHomeDeliveryOrderStartConsumer : Consumer<Disposable> {
    override fun accept(it: Disposable) {
        throw NullPointerException()
    }
}

/*
 * Runs on subscription with the request's Disposable and always throws NullPointerException,
 * leaving the Disposable untouched.
 */
package com.galrobex.clean.presentation.orderCreation

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class AddCardStartConsumer : Consumer<Disposable> {
    override fun accept(it: Disposable) {
        throw NullPointerException()
    }
}

/*
 * Drops order-poll errors without feedback; the poll itself still ends.
 */
package com.galrobex.clean.presentation.main

import io.reactivex.rxjava3.functions.Consumer

internal object ProceedOrderErrorConsumer : Consumer<Throwable> {
    override fun accept(err: Throwable) {}
}

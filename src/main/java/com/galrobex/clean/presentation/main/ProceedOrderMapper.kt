package com.galrobex.clean.presentation.main

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit

// Delays each repeat of the proceed-order request by 15 seconds
internal object ProceedOrderMapper : Function<Flowable<Any>, Flowable<*>> {
    /**
     * Each repeat signal is held back 15 seconds before it is passed on, so the request is retried
     * at that pace.
     */
    override fun apply(handler: Flowable<Any>) = handler.delay(15L, TimeUnit.SECONDS)
}

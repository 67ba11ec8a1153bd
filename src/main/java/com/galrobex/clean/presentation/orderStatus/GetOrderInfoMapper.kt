package com.galrobex.clean.presentation.orderStatus

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

// Resubscribes five seconds after each completion, so the order is polled periodically.
class GetOrderInfoMapper : Function<Flowable<Any>, Publisher<*>> {
    companion object {
        val instance = GetOrderInfoMapper()
    }

    /**
     * Each completion signal is delayed five seconds before it triggers the next subscription.
     */
    override fun apply(t: Flowable<Any>): Publisher<*> {
        return t.delay(5, TimeUnit.SECONDS)
    }
}

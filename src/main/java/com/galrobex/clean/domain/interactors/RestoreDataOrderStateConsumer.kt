/*
 * Implements RxJava's Consumer for a single OrderState, so it can serve as the success callback of
 * a subscription.
 */
package com.galrobex.clean.domain.interactors

import com.galrobex.clean.data.database.OrderState

import io.reactivex.rxjava3.functions.Consumer

class RestoreDataOrderStateConsumer : Consumer<OrderState> {
    @Throws(Throwable::class)
    override fun accept (orderState: OrderState) {
        throw NullPointerException()
    }

}

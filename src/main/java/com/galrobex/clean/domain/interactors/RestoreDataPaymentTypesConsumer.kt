/*
 * Implements RxJava's Consumer for a list of PaymentType items, so it can serve as a
 * subscription's success callback.
 */
package com.galrobex.clean.domain.interactors

import com.galrobex.clean.data.database.PaymentType

import io.reactivex.rxjava3.functions.Consumer

class RestoreDataPaymentTypesConsumer : Consumer<List<PaymentType>> {
    @Throws(Throwable::class)
    override fun accept (list: List<PaymentType>) {
        throw NullPointerException()
    }

}

/*
 * Implements RxJava's Consumer for a list of Product items, so it can serve as the onSuccess or
 * onNext callback.
 */
package com.galrobex.clean.domain.interactors

import com.galrobex.clean.data.database.Product

import io.reactivex.rxjava3.functions.Consumer

class RestoreDataProductsConsumer : Consumer<List<Product>> {
    @Throws(Throwable::class)
    override fun accept (list: List<Product>) {
        throw NullPointerException()
    }

}

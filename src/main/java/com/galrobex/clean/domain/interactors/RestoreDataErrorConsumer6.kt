/*
 * Error callback implementing RxJava's Consumer, whose accept returns immediately without touching
 * the Throwable.
 */
package com.galrobex.clean.domain.interactors

import io.reactivex.rxjava3.functions.Consumer

class RestoreDataErrorConsumer6 : Consumer<Throwable> {
    @Throws(Throwable::class)
    override fun accept (it: Throwable) {

    }

}

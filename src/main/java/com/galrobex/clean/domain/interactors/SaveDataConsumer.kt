/*
 * Consumer of Unit signals whose accept does nothing with the value.
 */
package com.galrobex.clean.domain.interactors

import io.reactivex.rxjava3.functions.Consumer

class SaveDataConsumer : Consumer<Unit> {
    @Throws(Throwable::class)
    override fun accept (unit: Unit) {

    }

}

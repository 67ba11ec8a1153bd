/*
 * Discards every Throwable it receives, so errors here have no effect.
 */
package com.galrobex.clean.presentation.basket.basketMenu

import io.reactivex.rxjava3.functions.Consumer

internal object AirportAddressErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {}
}

/*
 * Discards every error it receives; nothing is logged or shown.
 */
package com.galrobex.clean.presentation.basket.basketMenu

import io.reactivex.rxjava3.functions.Consumer

internal object LoaderErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {}
}

/*
 * Discards every error from the order event stream without any reaction.
 */
package com.galrobex.clean.presentation.history

import io.reactivex.rxjava3.functions.Consumer

object OrderInfoErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) = Unit
}

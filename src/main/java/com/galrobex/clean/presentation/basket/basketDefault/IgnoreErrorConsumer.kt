/*
 * Error handler that drops any throwable without reporting it.
 */
package com.galrobex.clean.presentation.basket.basketDefault

import io.reactivex.rxjava3.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) { }
}

/*
 * An RxJava error handler that drops every error it receives.
 */
package com.galrobex.clean.presentation.orderInfo

import io.reactivex.rxjava3.functions.Consumer

internal object OrderInfoErrorIgnorer : Consumer<Throwable> {
    override fun accept(it: Throwable) {}
}

package com.galrobex.clean.presentation.orderStatus

import io.reactivex.rxjava3.functions.Consumer

// Ignores errors of the delayed back navigation.
class OnBackClickedDelayedConsumer : Consumer<Throwable> {
    /**
     * Swallowing the throwable keeps a failed delayed navigation from reaching the global error
     * handler.
     */
    override fun accept(t: Throwable) = Unit
    companion object {
        val instance = OnBackClickedDelayedConsumer()
    }
}

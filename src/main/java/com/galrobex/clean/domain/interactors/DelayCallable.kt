/*
 * Blocks the calling thread for 300 ms, so it must not run on the main thread.
 */
package com.galrobex.clean.domain.interactors

import java.util.concurrent.Callable

/**
 * A short pause on the calling (background) thread, after which the caller's next step runs; kind
 * tells which screen asked for it.
 */
class DelayCallable(private val kind: Int) : Callable<Unit> {
    override fun call() {
        // An interrupt during the sleep throws InterruptedException out of call.
        Thread.sleep(DELAY_MILLIS)
    }

    private companion object {
        const val DELAY_MILLIS = 300L
    }
}

/*
 * Receives errors to report; BaseApplication sends unhandled RxJava errors to reportError.
 */
package com.galrobex.core

interface MobileServicesLocator {
    fun reportError(throwable: Throwable)
}

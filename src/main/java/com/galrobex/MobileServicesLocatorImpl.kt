/*
 * Implements MobileServicesLocator by sending reported errors to Crashlytics, looked up as a
 * component of the default FirebaseApp.
 */
package com.galrobex

import com.galrobex.core.MobileServicesLocator
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics

class MobileServicesLocatorImpl(): MobileServicesLocator {

    override fun reportError(throwable: Throwable) {
        // Throws NullPointerException only when the component lookup returns null; getInstance
        // itself throws if the default FirebaseApp was never initialized.
        FirebaseApp.getInstance()
            .get(FirebaseCrashlytics::class.java)
            ?.recordException(throwable)
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
    }
}

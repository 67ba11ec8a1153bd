/*
 * Holds one lazily started server whose url is published as the BACKEND_PROPERTY system property,
 * and clears the device's stored preferences on request.
 */
package com.galrobex.testing

import backend.BackendServer
import com.galrobex.clean.data.database.UserPreferences
import com.galrobex.clean.data.web.BACKEND_PROPERTY

/**
 * Starts the backend replacement of stubs/backend once per test JVM, and so once per test class
 * (the pom gives each class its own JVM), and points the app's backend setting at it. Its
 * accounts, orders and clock stay for the class's tests.
 */
object TestBackend {
    val server: BackendServer by lazy {
        // Port 0 lets the system choose a free port.
        BackendServer.start(0).also { System.setProperty(BACKEND_PROPERTY, it.url()) }
    }

    /** Starts the server if needed and forgets the session and flags a previous test stored. */
    fun freshDevice(): BackendServer = server.also { UserPreferences.preferences.edit().clear().commit() }
}

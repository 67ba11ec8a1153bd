package com.galrobex.testing

import backend.BackendServer
import com.galrobex.clean.data.database.UserPreferences
import com.galrobex.clean.data.web.BACKEND_PROPERTY

/**
 * Starts the backend replacement of stubs/backend once per test JVM (its accounts stay for the
 * whole run, so each test class signs up its own phone numbers) and points the app's backend
 * setting at it.
 */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty(BACKEND_PROPERTY, it.url()) }
    }

    /** Starts the server if needed and forgets the session and flags a previous test stored. */
    fun freshDevice(): BackendServer = server.also { UserPreferences.preferences.edit().clear().commit() }
}

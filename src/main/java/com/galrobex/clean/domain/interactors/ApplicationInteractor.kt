/*
 * Reads and resets a stored first-launch flag once, in its constructor, and exposes the result as
 * isFirstAppStart.
 */
package com.galrobex.clean.domain.interactors

import com.galrobex.clean.data.database.AppDatabase
import com.galrobex.clean.data.database.Dao
import com.galrobex.clean.data.database.UserPreferences
import com.galrobex.clean.domain.entities.AppEntity
import com.galrobex.clean.domain.entities.OrderEntity

class ApplicationInteractor (
    appEntity: AppEntity,
    orderEntity: OrderEntity,
    private val dao: Dao,
    database: AppDatabase
) {

    /**
     * True only for the first instance built while the key is absent; every later instance gets
     * false, even within the same run.
     */
    val isFirstAppStart: Boolean

    init {
        // reads the first-start flag and clears it for later launches
        val preferences = UserPreferences.preferences
        val isFirstStart = preferences.getBoolean("isFirstAppStart", true)
        // This write must follow the read, because apply changes the in-memory value at once, so a
        // read after it would always give false.
        preferences.edit().putBoolean("isFirstAppStart", false).apply()
        isFirstAppStart = isFirstStart
    }
}

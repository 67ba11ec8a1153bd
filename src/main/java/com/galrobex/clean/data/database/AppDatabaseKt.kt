/*
 * Holds Room schema migrations: MIGRATION_2_3 creates the DeliveryCity table, and MIGRATIONS lists
 * them in an array field visible to Java.
 */
@file:JvmName("AppDatabaseKt")

package com.galrobex.clean.data.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The columns must match the DeliveryCity entity exactly, or Room's validation fails when
        // the database opens.
        database.execSQL(
            "CREATE TABLE `DeliveryCity` " +
                    "(`id` INTEGER NOT NULL, `cityId` INTEGER NOT NULL, `name` TEXT NOT NULL," +
                    "`code` TEXT,`isAvailable` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
    }
}

@JvmField
val MIGRATIONS = arrayOf<Migration>(MIGRATION_2_3)

/*
 * Defines the Room database with eight entity tables at schema version 3, and exposes a single Dao
 * for all data access.
 */
package com.galrobex.clean.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [
        OrderState::class,
        Product::class,
        PaymentType::class,
        SelectedRestaurant::class,
        UserInfo::class,
        OrderInfo::class,
        Card::class,
        DeliveryCity::class
    ],
    version = 3
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun dao(): Dao
    companion object {}
}

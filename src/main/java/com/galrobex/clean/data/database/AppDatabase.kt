package com.galrobex.clean.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Adding or changing an entity needs a version bump and a matching Migration, or Room fails to
 * open existing databases.
 */
@Database(
    entities = [
        Favorite::class,
        Composition::class,
        Cart::class,
        Instance::class,
        Category::class,
        Address::class,
        MenuFile::class,
        Location::class,
        SystemInfo::class,
        Equip::class,
        NewMenuItem::class,
        Menu::class,
        User::class,
        Order::class,
        Promo::class,
        Delivery::class,
        DeliveryCity::class,
        DeliveryStreet::class,
        Country::class,
        Complect::class,
        Contact::class,
        Story::class,
        Payment::class,
        Status::class,
        Page::class
    ],
    version = 3
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun dao(): Dao
    /**
     * Empty companion, present so extension members can be attached to AppDatabase.
     */
    companion object {}
}

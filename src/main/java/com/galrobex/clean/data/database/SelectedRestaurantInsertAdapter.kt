/*
 * Supplies the INSERT OR REPLACE statement for the SelectedRestaurant table and binds its two
 * placeholders, id then restaurantId.
 */
package com.galrobex.clean.data.database

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "LocalVariableName", "DEPRECATION")
public class SelectedRestaurantInsertAdapter : EntityInsertAdapter<SelectedRestaurant>() {
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `SelectedRestaurant` (`id`,`restaurantId`) VALUES (nullif(?, 0),?)"

    public override fun bind(statement: SQLiteStatement, entity: SelectedRestaurant) {
        // With nullif(?, 0) in the query, the 0 bound here reaches SQLite as NULL, so each insert
        // gets a newly generated id.
        statement.bindLong(index = 1, value = 0)
        statement.bindLong(index = 2, value = 0)
    }
}

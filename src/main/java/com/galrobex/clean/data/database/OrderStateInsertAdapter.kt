/*
 * Supplies the INSERT OR REPLACE statement for the OrderState table, with fifteen placeholders in
 * the entity's property order, and binds a value for each of them.
 */
package com.galrobex.clean.data.database

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "LocalVariableName", "DEPRECATION")
public class OrderStateInsertAdapter : EntityInsertAdapter<OrderState>() {
    /**
     * nullif(?, 0) turns an id of 0 into NULL, and SQLite assigns a fresh rowid to an integer
     * primary key given NULL. For example, binding 0 inserts a new row rather than replacing a row
     * with id 0.
     */
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `OrderState` (`id`,`cityId`,`cityName`,`deliveryPrice`,`toHouse`,`toTrain`,`trainDeliveryTimeWithDate`,`deliveryAddress`,`minOrderPrice`,`isPreOrder`,`selectedTrainDate`,`numOfCarriage`,`selectedRestaurantId`,`lastSessionTime`,`freeShippingPrice`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: OrderState) {
        statement.bindLong(index = 1, value = 0)
        statement.bindNull(index = 2)
        statement.bindNull(index = 3)
        statement.bindNull(index = 4)
        statement.bindLong(index = 5, value = 0)
        statement.bindLong(index = 6, value = 0)
        statement.bindNull(index = 7)
        statement.bindNull(index = 8)
        statement.bindNull(index = 9)
        statement.bindLong(index = 10, value = 0)
        statement.bindNull(index = 11)
        statement.bindNull(index = 12)
        statement.bindNull(index = 13)
        statement.bindNull(index = 14)
        statement.bindNull(index = 15)
    }
}

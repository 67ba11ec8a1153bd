/*
 * Writes DeliveryCity entities to the DeliveryCity table with INSERT OR REPLACE, filling five
 * placeholders in column order. Dao_Impl.insertDeliveryCity calls it inside a blocking
 * transaction.
 */
package com.galrobex.clean.data.database

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "LocalVariableName", "DEPRECATION")
public class DeliveryCityInsertAdapter : EntityInsertAdapter<DeliveryCity>() {
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `DeliveryCity` (`id`,`cityId`,`name`,`code`,`isAvailable`) VALUES (?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: DeliveryCity) {
        statement.bindLong(index = 1, value = 0)
        // cityId is an Int on the entity and is widened to Long for binding.
        statement.bindLong(index = 2, value = entity.cityId.toLong())
        statement.bindText(index = 3, value = entity.name)
        val _tmpCode: String? = entity.code
        // code may be null, so it is bound as SQL NULL instead of text. name is non-null and is
        // bound directly.
        if (_tmpCode == null) {
            statement.bindNull(index = 4)
        } else {
            statement.bindText(index = 4, value = _tmpCode)
        }
        // isAvailable is stored as 1 or 0.
        val _tmp: Long = if (entity.isAvailable) 1 else 0
        statement.bindLong(index = 5, value = _tmp)
    }
}

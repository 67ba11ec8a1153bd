/*
 * Writes Card entities to the Card table: Room's insert path takes the SQL from createQuery and
 * calls bind once per entity, filling the five placeholders in column order. A row whose id
 * already exists is replaced.
 */
package com.galrobex.clean.data.database

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "LocalVariableName", "DEPRECATION")
public class CardInsertAdapter : EntityInsertAdapter<Card>() {
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `Card` (`id`,`pan`,`bankName`,`cardLogo`,`isActive`) VALUES (?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: Card) {
        statement.bindLong(index = 1, value = entity.id)
        statement.bindText(index = 2, value = entity.pan)
        statement.bindText(index = 3, value = entity.bankName)
        statement.bindText(index = 4, value = entity.cardLogo)
        // SQLite has no boolean type, so isActive is stored as 1 or 0. getCard reads it back with
        // getBoolean.
        val _tmp: Long = if (entity.isActive) 1 else 0
        statement.bindLong(index = 5, value = _tmp)
    }
}

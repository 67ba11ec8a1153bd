package com.galrobex.clean.data.database

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "LocalVariableName", "DEPRECATION")
public class CardInsertAdapter : EntityInsertAdapter<Card>() {
    /**
     * OR REPLACE makes a second insert with the same id overwrite the stored card.
     */
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `Card` (`id`,`pan`,`bankName`,`cardLogo`,`isActive`) VALUES (?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: Card) {
        statement.bindLong(index = 1, value = entity.a)
        statement.bindText(index = 2, value = entity.b)
        statement.bindText(index = 3, value = entity.c)
        statement.bindText(index = 4, value = entity.d)
        // The boolean is stored as 1 or 0 because SQLite has no boolean type.
        val _tmp: Long = if (entity.e) 1 else 0
        statement.bindLong(index = 5, value = _tmp)
    }
}

/*
 * Defines the Room entity stored in the Card table, one row per card, keyed by id.
 */
package com.galrobex.clean.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class Card(
    @PrimaryKey open val id: Long,
    open val pan: String,
    open val bankName: String,
    open val cardLogo: String,
    open val isActive: Boolean,
)

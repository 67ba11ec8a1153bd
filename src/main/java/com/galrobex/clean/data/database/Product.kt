/*
 * Room entity for a stored product row. Leaving id at 0 lets Room assign a new key on insert, so
 * rows that share a productId never replace each other.
 */
package com.galrobex.clean.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Product(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val productId: Long,
    val name: String,
    val description: String,
    val price: Int,
    val image: String?,
    val count: Int,
    val forPoints: Boolean,
    val canDeliveryToHouse: Boolean,
    val canDeliveryToTrain: Boolean,
    val canDeliveryToAll: Boolean,
    val modifiers: String
)

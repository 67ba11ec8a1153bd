package com.galrobex.clean.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The chosen delivery city; saved under id 0, so a new choice replaces the old one.
 */
@Entity
data class DeliveryCity @JvmOverloads constructor(
    val cityId: Int,
    val name: String,
    val code: String?,
    val isAvailable: Boolean,
    @PrimaryKey val id: Int = 0
)

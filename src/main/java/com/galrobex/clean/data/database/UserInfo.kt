/*
 * Room entity for UserInfo. The id is not generated, so callers supply it, and phone is the only
 * other required field.
 */
package com.galrobex.clean.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UserInfo(
    @PrimaryKey val id: Long,
    val phone: String,
    val name: String?,
    val gender: Int?,
    val birthDay: String?,
    val balance: Double?,
    val city: String?
)

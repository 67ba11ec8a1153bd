/*
 * Room entity for the SelectedRestaurant table; the default id of 0 lets Room generate the key.
 */
package com.galrobex.clean.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SelectedRestaurant(@PrimaryKey(autoGenerate = true) val id: Long = 0, val restaurantId: Long = 0)

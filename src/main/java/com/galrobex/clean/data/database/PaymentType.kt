/*
 * Room entity for the PaymentType table; the default id of 0 lets Room generate the key on insert.
 */
package com.galrobex.clean.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PaymentType(@PrimaryKey(autoGenerate = true) val id: Long = 0, val paymentId: Long = 0, val paymentName: String = "")

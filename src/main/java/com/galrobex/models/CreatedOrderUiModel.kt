/*
 * Parcelable summary of a created order. creationDate is a Long, while deliveryDate is optional
 * text.
 */
package com.galrobex.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CreatedOrderUiModel(
    val orderId: Int,
    val creationDate: Long,
    val deliveryDate: String?,
    val agentName: String,
) : Parcelable

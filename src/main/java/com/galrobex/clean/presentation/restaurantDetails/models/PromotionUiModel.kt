package com.galrobex.clean.presentation.restaurantDetails.models

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.android.parcel.Parcelize

/**
 * Name holds the mapped promotion type, not the raw name string from the response.
 */
@StabilityInferred(parameters = 1)
@Parcelize
data class PromotionUiModel(
    val id: Long,
    val name: PromotionType,
    val color: String,
    val discount: Int
) : Parcelable

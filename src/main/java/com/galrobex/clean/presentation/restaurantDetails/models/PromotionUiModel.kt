package com.galrobex.clean.presentation.restaurantDetails.models

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.android.parcel.Parcelize

/**
 * type holds the promotion type mapped from the response's name string, not the string itself.
 */
@StabilityInferred(parameters = 1)
@Parcelize
data class PromotionUiModel(
    val id: Long,
    val type: PromotionType,
    val color: String,
    val discount: Int
) : Parcelable

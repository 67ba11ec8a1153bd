/*
 * A Parcelable product shown in restaurant details. count is its only mutable field, and the
 * mapper always starts it at 0.
 */
package com.galrobex.clean.presentation.restaurantDetails.models

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.galrobex.clean.presentation.chooseRestaurant.models.CategoryUiModel
import kotlinx.android.parcel.Parcelize

@StabilityInferred(parameters = 1)
@Parcelize
data class ProductUiModel(
    val id: Long,
    val agentId: Long,
    val name: String,
    val image: String,
    val price: Float,
    val weight: String,
    val calorie: String,
    val composition: String?,
    val packingCost: Int,
    val promotion: PromotionUiModel?,
    val categories: List<CategoryUiModel>?,
    var count: Int
) : Parcelable

/*
 * Wraps a mutable list of product categories as a Parcelable for passing between Android
 * components.
 */
package com.galrobex.models

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.android.parcel.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class ProductCategoriesUiModel(
    val categories: ArrayList<Category>
) : Parcelable {
    /**
     * Category is Parcelable too, since the parcelled list holds it.
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class Category(val hasProducts: Boolean, val categoryId: Int, val categoryName: String) :
        Parcelable
}

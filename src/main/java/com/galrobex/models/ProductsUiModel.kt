/*
 * Holds one page of products for the UI, with totalPages beside the list. Each Product carries
 * nested Modifier entries and category entries, and both Product and Modifier are Parcelable.
 */
package com.galrobex.models

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

/**
 * Both fields have defaults, so ProductsUiModel() gives data null and totalPages 0, and a null
 * list is a different value from an empty one.
 */
@StabilityInferred(parameters = 0)
data class ProductsUiModel(
    val data: List<Product>? = null,
    val totalPages: Int = 0
) {

    /**
     * Parcelize writes and reads each constructor property, so every property type, including the
     * Modifier and Category lists, must be one a Parcel can hold.
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class Product(
        val id: Int,
        val name: String,
        val description: String,
        val price: Int,
        val image: String?,
        val count: Int,
        val forPoints: Boolean,
        val canDeliveryToHouse: Boolean,
        val canDeliveryToTrain: Boolean,
        val canDeliveryToAll: Boolean,
        val modifiers: List<Modifier>?,
        val productCategories: List<ProductCategoriesUiModel.Category>?
    ) : Parcelable {

        /**
         * Only id and quantity are non-null here; price, minimum and maximum may be null.
         */
        @StabilityInferred(parameters = 0)
        @Parcelize
        data class Modifier(
            val id: Int,
            val name: String?,
            val description: String?,
            val image: String?,
            val price: Int?,
            val minimum: Int?,
            val maximum: Int?,
            val quantity: Int
        ) : Parcelable
    }
}

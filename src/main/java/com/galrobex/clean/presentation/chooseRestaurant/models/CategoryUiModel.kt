package com.galrobex.clean.presentation.chooseRestaurant.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable category for the chooser lists; isSelected is its only mutable property.
 */
@Parcelize
data class CategoryUiModel(
    val id: Int,
    val name: String,
    val icon: String,
    val color: String,
    var isSelected: Boolean
) : Parcelable

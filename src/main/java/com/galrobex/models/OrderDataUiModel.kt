/*
 * Collects the order form fields as mutable, nullable properties that can be passed between
 * Android components as a Parcelable.
 */
package com.galrobex.models

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so an empty instance can be created and filled in field by field.
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class OrderDataUiModel(
    var userName: String? = null,
    var phone: String? = null,
    var note: String? = null,
    var promo: String? = null,
    var paymentType: Int? = null,
    var deliveryTime: String? = null,
    var deliveryAddress: String? = null,
    var toTrain: Boolean = false,
    var products: ArrayList<ProductsUiModel.Product>? = null,
    var utmCompany: String? = null
) : Parcelable

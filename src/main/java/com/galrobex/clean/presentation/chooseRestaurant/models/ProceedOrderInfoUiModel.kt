package com.galrobex.clean.presentation.chooseRestaurant.models

import android.os.Parcelable
import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable holder for an optional order info; the wrapped value may be null.
 */
@Parcelize
data class ProceedOrderInfoUiModel(
    val orderInfo: OrderInfoUiModel?
    ) : Parcelable

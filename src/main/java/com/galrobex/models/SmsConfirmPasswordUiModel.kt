/*
 * Carries a phone, password and message together as one Parcelable value.
 */
package com.galrobex.models

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
@StabilityInferred(parameters = 0)
data class SmsConfirmPasswordUiModel(
    val phone: String,
    val password: String,
    val message: String
) : Parcelable

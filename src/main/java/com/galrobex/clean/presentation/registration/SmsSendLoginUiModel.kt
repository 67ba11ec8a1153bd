/*
 * A parcelable pair of phone and message, with value equality over both fields and a hash of phone
 * times 31 plus message.
 */
package com.galrobex.clean.presentation.registration

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class SmsSendLoginUiModel(
    val phone: String,
    val message: String
    ) : Parcelable {
    override fun equals(other: Any?) = when {
        this === other -> true
        // Any other type is unequal, and the checks below compare the fields in order.
        other !is SmsSendLoginUiModel -> false
        this.phone != other.phone -> false
        this.message != other.message -> false
        else -> true
    }

    override fun hashCode() = phone.hashCode() * 31 +
            message.hashCode()

    override fun toString() = "SmsSendLoginUiModel(phone=$phone, message=$message)"
}

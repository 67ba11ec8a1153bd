/*
 * A parcelable result of the register call that is handed to the phone confirmation screen.
 * Equality compares all five fields and returns false at the first difference.
 */
package com.galrobex.clean.presentation.registration

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class SmsSendRegisterUiModel(
    val username: String,
    val email: String?,
    val birthDay: String?,
    val phone: String,
    val message: String
) : Parcelable {
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is SmsSendRegisterUiModel -> false
        this.username != other.username -> false
        this.email != other.email -> false
        this.birthDay != other.birthDay -> false
        this.phone != other.phone -> false
        this.message != other.message -> false
        else -> true
    }

    /**
     * A fold with multiplier 31 over the five fields in declaration order, where a null email or
     * birthDay adds 0, so equal models get equal hashes.
     */
    override fun hashCode() = (((username.hashCode() * 31 +
            (email?.hashCode() ?: 0)) * 31 +
            (birthDay?.hashCode() ?: 0)) * 31 +
            phone.hashCode()) * 31 +
            message.hashCode()

    override fun toString() = "SmsSendRegisterUiModel(username=$username, " +
            "email=$email, birthDay=$birthDay, phone=$phone, message=$message)"
}

/*
 * Gson body sent at registration. Phone and username are required, while email and birthday may be
 * null.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class RegistrationRequest(
    @SerializedName("phone")
    var phoneNumber: String,
    @SerializedName("username")
    var userName: String,
    @SerializedName("email")
    var email: String?,
    @SerializedName("birthday")
    val birthday: String?)

/*
 * Request body sending the phone number, new password and confirmation code under the JSON keys
 * phone, password and code.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class ConfirmNewPasswordRequest(
    @SerializedName("phone") val phoneNumber: String,
    @SerializedName("password") val password: String,
    @SerializedName("code") val confirmCode: String,
)

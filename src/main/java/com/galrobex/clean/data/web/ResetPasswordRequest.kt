/*
 * Gson request body holding only a phone number, under key phone.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("phone")
    val phoneNumber: String)

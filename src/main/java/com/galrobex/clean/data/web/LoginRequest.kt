/*
 * Request body that Gson serializes, sending the phone number under "phone".
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("phone") private val phoneNumber: String
)

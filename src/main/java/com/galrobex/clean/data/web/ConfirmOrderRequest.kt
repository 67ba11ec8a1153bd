/*
 * Request body carrying a phone number and code under the keys phone and code.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class ConfirmOrderRequest(
    @SerializedName("phone") val phoneNumber: String,
    @SerializedName("code") val code: String,
)

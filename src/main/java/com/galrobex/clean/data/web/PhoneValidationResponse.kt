/*
 * Gson model. Phone and code are read from the nested data object as data.phone and data.code.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

/**
 * Reply of users and users/login: the phone a confirm code was sent to, and the code.
 */
data class PhoneValidationResponse(@SerializedName("data") val data: Data) {
    data class Data(
        @SerializedName("phone") val phone: String,
        @SerializedName("code") val code: String
    )
}

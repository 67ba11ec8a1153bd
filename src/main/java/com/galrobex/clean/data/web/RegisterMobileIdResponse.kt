/*
 * Gson model. Phone and confirm URL are read from the nested data object as data.phone and
 * data.url.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

/**
 * Reply of users/registration-mobile and users/login-mobile: the phone and the confirm page URL.
 */
data class RegisterMobileIdResponse(@SerializedName("data") val data: Data) {
    data class Data(
        @SerializedName("phone") val phone: String,
        @SerializedName("url") val url: String
    )
}

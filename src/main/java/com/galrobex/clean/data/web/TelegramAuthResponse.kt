/*
 * Models the Telegram login reply that Gson reads: a success flag, a key and three URLs. All of
 * these fields are nullable, so a missing key leaves that field null.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class TelegramAuthResponse(
    @SerializedName("data")
    val data: TelegramAuthData,
) {
    data class TelegramAuthData(
        @SerializedName("success")
        val success: Boolean?,
        @SerializedName("key")
        val key: String?,
        @SerializedName("redirect_url")
        val redirectUrl: String?,
        @SerializedName("verify_url")
        val verifyUrl: String?,
        @SerializedName("bot_url")
        val botUrl: String?,
    )
}

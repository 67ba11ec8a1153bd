/*
 * Request body for Telegram login, whose redirect_url defaults to a fixed address.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class TelegramAuthRequest(
    @SerializedName("redirect_url")
    val redirectUrl: String? = "https://service.example/telegram_auth/",
)

/*
 * Gson model with the access token nested one level down, read as data.token.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

/**
 * Reply of telegram/verify: the user's access token once the bot confirmed the login.
 */
data class TelegramAuthVerifyResponse(@SerializedName("data") val data: Data) {
    data class Data(@SerializedName("access_token") val token: String)
}

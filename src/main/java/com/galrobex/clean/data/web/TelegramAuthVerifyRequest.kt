/*
 * Request body that Gson serializes from a required key and an optional access_token.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class TelegramAuthVerifyRequest(@SerializedName("key") val key: String,
                               @SerializedName("access_token") val token: String?)

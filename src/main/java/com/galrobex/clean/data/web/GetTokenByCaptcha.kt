/*
 * Gson model. The token is read as data.token from the nested access_token field.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

/**
 * Reply of users/session: the session's access token under "data".
 */
data class GetTokenByCaptcha(@SerializedName("data") val data: Data) {
    data class Data(@SerializedName("access_token") val token: String)
}

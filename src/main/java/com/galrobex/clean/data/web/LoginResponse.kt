/*
 * Login reply; Gson reads the "access_token" field into a private string.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("access_token") private val accessToken: String,
)

/*
 * Gson model of a profile body, where the JSON key username fills the name property.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class ProfileDataResponse(
    @SerializedName("username")
    val name: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("promo")
    val promo: String?
)

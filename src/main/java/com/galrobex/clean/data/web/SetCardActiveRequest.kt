/*
 * Gson body marking one card active, sending its id under JSON key "id".
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class SetCardActiveRequest(
    @SerializedName("id") private val cardId: Long
)

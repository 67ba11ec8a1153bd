/*
 * Reply holding one message string, read from the JSON message key.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class ConfirmOrderResponse(
    @SerializedName("message") val message: String,
)

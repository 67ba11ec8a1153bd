/*
 * Request body pairing a phone number with its confirmation code, a scenario string and an
 * optional FCM token, each sent under its annotated JSON key.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class ConfirmPhoneRequest(
    @SerializedName("phone")
    private var phoneNumber: String,
    @SerializedName("code")
    private var confirmCode: String,
    @SerializedName("scenario_confirm")
    private val scenario: String,
    @SerializedName("fcm_token")
    private val fcmToken: String?
)

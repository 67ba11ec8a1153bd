/*
 * Gson response whose "data" key holds the card list, which may be null.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class SetCardActiveResponse(
    @SerializedName("data") val cards: List<ProfileResponse.Data.Card>?
)

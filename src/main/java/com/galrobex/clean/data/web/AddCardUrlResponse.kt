/*
 * Holds the card URL string read from the JSON key data.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class AddCardUrlResponse(
    @SerializedName("data")
    var url: String
)

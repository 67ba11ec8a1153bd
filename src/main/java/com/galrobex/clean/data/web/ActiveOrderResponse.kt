/*
 * Wraps the active order read from the JSON key data; it is null when that key is absent.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class ActiveOrderResponse(
    @SerializedName("data")
    var order: OrderCreateResponse.Order?
)

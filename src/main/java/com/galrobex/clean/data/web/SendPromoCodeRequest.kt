package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

/**
 * Serialized by Gson as "code" and "is_clear"; the private primary constructor pins "is_clear" to
 * false for every outside caller.
 */
data class SendPromoCodeRequest private constructor(
    @SerializedName("code")
    private val code: String,
    @SerializedName("is_clear")
    private val isClear: Boolean,
) {
    // Requests built by callers never ask to clear the promo code.
    constructor(code: String) : this(code, false)
}

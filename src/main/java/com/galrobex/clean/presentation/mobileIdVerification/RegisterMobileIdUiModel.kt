/*
 * Pairs a phone number with a URL as one immutable value.
 */
package com.galrobex.clean.presentation.mobileIdVerification

data class RegisterMobileIdUiModel(
    val phone: String,
    val url: String
)

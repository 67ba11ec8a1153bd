/*
 * Holds the result of a profile update: account fields, access token, points, and whether the
 * phone changed. Email and birthday may be null.
 */
package com.galrobex.clean.presentation.profileEdit

data class UpdatedProfileUiModel(
    val id: Long,
    val accessToken: String,
    val username: String,
    val phone: String,
    val email: String?,
    val birthday: String?,
    val points: Long,
    val isPhoneChanged: Boolean
)

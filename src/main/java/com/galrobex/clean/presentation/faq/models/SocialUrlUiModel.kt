/*
 * Holds one social link: its id, a type label and the URL.
 */
package com.galrobex.clean.presentation.faq.models

data class SocialUrlUiModel(
    val id: Long,
    val type: String,
    val url: String,
)

/*
 * Holds one FAQ entry: its id, question text and answer text.
 */
package com.galrobex.clean.presentation.faq.models

data class FaqUiModel(
    val id: Long,
    val question: String,
    val answer: String,
)

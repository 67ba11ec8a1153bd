/*
 * Holds one review's two ratings, text, creation time string and author name for display.
 */
package com.galrobex.clean.presentation.reviews

data class ReviewUiModel(
    val ratingAgent: Double,
    val ratingCourier: Double,
    val text: String,
    val createdAt: String,
    val username: String
)

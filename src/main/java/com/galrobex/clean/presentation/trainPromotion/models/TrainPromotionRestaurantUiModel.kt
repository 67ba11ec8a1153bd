/*
 * Holds the logo URL that the promotion restaurants adapter loads into each row.
 */
package com.galrobex.clean.presentation.trainPromotion.models

data class TrainPromotionRestaurantUiModel(
    val logoUrl: String
)

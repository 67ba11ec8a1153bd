package com.galrobex.clean.presentation.chooseRestaurant.models

/**
 * Promotion banner with an id, an image string and an agent that may be null.
 */
data class PromotionBannerUiModel(
    val id: Long,
    val agent: RestaurantUiModel.Restaurant?,
    val image: String
)

/*
 * Holds the display data of one promotion. Its restaurant and expiryAt may be null, and
 * RestaurantPromotionAdapter handles both cases.
 */
package com.galrobex.clean.presentation.promotion.models

import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel

data class RestaurantPromotionUiModel(
    val id: Long,
    val restaurant: RestaurantUiModel.Restaurant?,
    val image: String,
    val name: String,
    val expiryAt: String?
)

/*
 * Bundles lists of restaurants and promotions with scroll offsets. The promotion offset is a var
 * and the offset map is mutable, so both can change after the object is built.
 */
package com.galrobex.clean.presentation.promotion.models

import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel

import java.util.ArrayList
import java.util.HashMap

data class PromotionsDataUiModel(
    val restaurants: ArrayList<RestaurantUiModel.Restaurant>,
    val promotions: List<RestaurantPromotionUiModel>,
    var restaurantPromotionsScrollOffset: Int = 0,
    val restaurantScrollOffset: HashMap<String, Int> = hashMapOf()
)

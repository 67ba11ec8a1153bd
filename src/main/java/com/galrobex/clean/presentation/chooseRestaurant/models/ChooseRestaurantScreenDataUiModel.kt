package com.galrobex.clean.presentation.chooseRestaurant.models

/**
 * restaurantsData is a var and its items list is appended to in place when further pages arrive,
 * so this model is shared mutable state.
 */
data class ChooseRestaurantScreenDataUiModel @JvmOverloads constructor(
    var restaurantsData: RestaurantUiModel,
    val stores: List<RestaurantUiModel.Restaurant>,
    val topCategoriesData: List<CategoryUiModel>,
    val allCategoriesData: List<CategoryUiModel>,
    val promotionBanners: List<PromotionBannerUiModel>,
    val categoriesScrollOffset: Int = 0,
    val promotionBannersScrollOffset: Int = 0,
    var isClearCategoriesEnabled: Boolean = false
)

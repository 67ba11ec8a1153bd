/*
 * Converts one product from the restaurant products response into a ProductUiModel, mapping the
 * promotion and categories when they are present.
 */
@file:JvmName("ProductUiModelKt")

package com.galrobex.clean.presentation.restaurantDetails.models

import com.galrobex.clean.data.web.RestaurantProductsResponse
import com.galrobex.clean.presentation.chooseRestaurant.models.toCategoryUiModel

/**
 * Arguments are positional, so their order must match the ProductUiModel constructor; count starts
 * at 0, and null categories stay null.
 */
fun RestaurantProductsResponse.Product.toProductUiModel(): ProductUiModel {
    return ProductUiModel(
        id,
        agentId,
        name,
        image,
        price,
        weight,
        calorie,
        composition,
        packingCost,
        promotion?.let {
            // Only the name "discount" becomes DISCOUNT; every other name becomes NEW.
            PromotionUiModel(
                id = it.id,
                type = if (it.name == "discount") {
                    PromotionType.DISCOUNT
                } else {
                    PromotionType.NEW
                },
                color = it.color,
                discount = it.discount
            )
        },
        categories?.map {
            it.toCategoryUiModel()
        },
        0
    )
}

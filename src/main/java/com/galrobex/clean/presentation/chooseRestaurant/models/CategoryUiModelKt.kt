package com.galrobex.clean.presentation.chooseRestaurant.models

import com.galrobex.clean.data.web.CategoryResponse

/**
 * Copies each response field across and always starts the category unselected.
 */
fun CategoryResponse.Category.toCategoryUiModel(): CategoryUiModel {
    return CategoryUiModel(
        id = this.id,
        name = this.name,
        icon = this.icon,
        color = this.color,
        isSelected = false
    )
}

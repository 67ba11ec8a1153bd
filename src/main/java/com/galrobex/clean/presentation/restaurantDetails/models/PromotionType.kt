/*
 * Two field-less constants; a badge's look depends on which one it holds.
 */
package com.galrobex.clean.presentation.restaurantDetails.models

/**
 * Kind of a product's promotion badge: a discount shows its amount, any other promotion is "new".
 */
enum class PromotionType {
    DISCOUNT,
    NEW
}

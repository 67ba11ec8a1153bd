/*
 * Sealed set of basket user actions, so a when over ClickAction can be exhaustive; product actions
 * carry the product model, and promo code and comment allow null.
 */
package com.galrobex.clean.presentation.basket.models

import com.galrobex.clean.presentation.restaurantDetails.models.Info

sealed class ClickAction {
    data class AddProductCart(val product: Info.ProductShortUiModel) : ClickAction()

    data class MinusProductCart(val product: Info.ProductShortUiModel) : ClickAction()

    data class RemoveProductFromCart(val product: Info.ProductShortUiModel) : ClickAction()

    data class ChangePromoCode(val promoCode: String?) : ClickAction()

    data class ChangeComment(val comment: String?) : ClickAction()

    data class SetPackagingInfo(val packagingInfo: String) : ClickAction()

    object CreateOrderClicked : ClickAction()

    /**
     * Being a data object only adds a readable toString; equality works as for the plain singleton
     * CreateOrderClicked.
     */
    data object CarriageNumClicked : ClickAction()
}

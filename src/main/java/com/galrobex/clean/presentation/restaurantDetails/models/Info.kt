/*
 * Holds a cart snapshot: totals, service fee, agent summary, product lines, promo code and
 * delivery type. The totals, the quantity and untilFreeDelivery are var so that updateInfo can
 * overwrite them in place while the other fields stay fixed.
 */
package com.galrobex.clean.presentation.restaurantDetails.models

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.internal.StabilityInferred
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.models.DeliveryType

@StabilityInferred(parameters = 1)
data class Info(
    var totalPrice: Float,
    var totalQuantity: Int,
    var packingCost: Float,
    var deliveryPrice: Float,
    val serviceFee: Int?,
    val agent: AgentShortUiModel,
    var untilFreeDelivery: Float?,
    val products: ArrayList<ProductShortUiModel>,
    val promoCode: String?,
    val deliveryType: DeliveryType
) {
    /**
     * One cart line; quantity is its only mutable field, and totalPrice is stored as given rather
     * than computed from price.
     */
    @Immutable
    data class ProductShortUiModel(
        val id: Long,
        val name: String,
        val image: String,
        val price: Float,
        val totalPrice: Float,
        var quantity: Int
    )

    /**
     * Agent summary; isOpened is non-null and becomes false when the response omits it.
     */
    @StabilityInferred(parameters = 0)
    data class AgentShortUiModel(
        val id: Long,
        val name: String,
        val isOpened: Boolean,
        val paymentTypes: ArrayList<RestaurantUiModel.Restaurant.PaymentType>
    )
}

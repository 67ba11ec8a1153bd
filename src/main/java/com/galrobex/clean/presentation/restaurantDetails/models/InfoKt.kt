/*
 * Maps the cart response into the Cart and Info models, and refreshes an existing Cart's totals
 * from newer Info. toCart builds new ArrayList copies of the products and payment types, so
 * changes to those lists do not reach the response. updateInfo mutates the Info object that the
 * Cart already holds, so every holder of that Cart sees the new totals.
 */
@file:JvmName("InfoKt")

package com.galrobex.clean.presentation.restaurantDetails.models

import com.galrobex.clean.data.web.CartProductsResponse
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.models.DeliveryType

fun CartProductsResponse.toCart(): Cart {
    // A null cart in the response yields a Cart whose info is null rather than an error.
    return Cart(
        info = cart?.let {
            // A deliveryType of "to_airport" maps to TO_AIRPORTS and "to_train" maps to TO_TRAIN;
            // any other string falls back to TO_HOUSE. A null agent isOpened becomes false.
            Info(
                totalPrice = it.price,
                packingCost = it.packingCost,
                deliveryPrice = it.deliveryPrice,
                serviceFee = it.serviceFee,
                products = ArrayList(it.products.map { product ->
                    Info.ProductShortUiModel(
                        id = product.id,
                        name = product.name,
                        image = product.image,
                        price = product.price,
                        totalPrice = product.totalPrice,
                        quantity = product.quantity,
                    )
                }),
                untilFreeDelivery = it.untilFreeDelivery,
                promoCode = it.promoCode,
                totalQuantity = it.quantity,
                deliveryType = when (it.deliveryType) {
                    "to_airport" -> DeliveryType.TO_AIRPORTS
                    "to_train" -> DeliveryType.TO_TRAIN
                    else -> DeliveryType.TO_HOUSE
                },
                agent = it.agent.let { agent ->
                    Info.AgentShortUiModel(
                        id = agent.id,
                        name = agent.name,
                        isOpened = agent.isOpened ?: false,
                        paymentTypes = ArrayList(agent.paymentTypes.map { paymentType ->
                            RestaurantUiModel.Restaurant.PaymentType(
                                paymentType.id,
                                paymentType.name,
                                paymentType.type
                            )
                        })
                    )
                }
            )
        }
    )
}

/**
 * Copies only the five totals; serviceFee, products, agent, promoCode and deliveryType keep their
 * old values. Nothing happens when info is null. Because the totals change, the Cart's hashCode
 * changes too.
 */
fun Cart.updateInfo(newInfo: Info) {
    this.info?.let {
        it.totalPrice = newInfo.totalPrice
        it.packingCost = newInfo.packingCost
        it.deliveryPrice = newInfo.deliveryPrice
        it.untilFreeDelivery = newInfo.untilFreeDelivery
        it.totalQuantity = newInfo.totalQuantity
    }
}

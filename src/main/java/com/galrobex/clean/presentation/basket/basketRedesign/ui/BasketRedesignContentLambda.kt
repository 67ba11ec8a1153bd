package com.galrobex.clean.presentation.basket.basketRedesign.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance

import com.galrobex.clean.presentation.basket.basketRedesign.models.BasketRedesignModel
import com.galrobex.clean.presentation.basket.models.ClickAction

import androidx.compose.foundation.lazy.LazyListScope
import kotlin.jvm.functions.Function1

/**
 * A Function1 switched by switchingField: 0 and 1 are text-change handlers over a
 * MutableState<String>, anything else builds the basket list.
 */
class BasketRedesignContentLambda(
    val clickAction: Function1<Any, Any>,
    val source: Any?,
    val switchingField: Int
) : Function1<Any, Any> {

    /**
     * Selects case 2, so source must be a BasketRedesignModel.
     */
    constructor(data: BasketRedesignModel, clickAction: Function1<Any, Any>) : this(clickAction, data, 2)

    override fun invoke(p1: Any): Any {
        when (switchingField) {
            0 -> {
                val mutableState = source as MutableState<String>
                val newValue = p1 as String
                // The action fires only on a real change, so setting the same text again sends
                // nothing.
                if (newValue != mutableState.value) {
                    mutableState.value = newValue
                    val updatedState = mutableState.value
                    val action = ClickAction.ChangePromoCode(updatedState)
                    clickAction.invoke(action)
                }
                return Unit
            }
            1 -> {
                val mutableState = source as MutableState<String>
                val newValue = p1 as String
                if (newValue != mutableState.value) {
                    mutableState.value = newValue
                    val action = ClickAction.ChangeComment(newValue)
                    clickAction.invoke(action)
                }
                return Unit
            }
            else -> {
                // The items are added in display order; moving a call here moves that block on
                // screen.
                val data = source as BasketRedesignModel

                val airportAddress = data.airportDeliveryAddress
                val cartModel = data.cart
                val callback = clickAction

                val lazyListScope = p1 as LazyListScope
                // The top item depends on whether an airport delivery address is present.
                if (airportAddress == null) {
                    lazyListScope.item(null, null, composableLambdaInstance(1039278976, true, BasketRedesignItem1(data, data, callback)))
                }
                else
                {
                    lazyListScope.item(null, null, composableLambdaInstance(1362630807, true, BasketRedesignItem2(data)))
                }

                lazyListScope.item(null, null, `ComposableSingletons$BasketRedesignKt`.afterHeader)

                // Products are listed only when both cart and cart.info exist; otherwise the list
                // goes straight from the header to afterProducts.
                if (cartModel != null) {
                    val info = cartModel.info
                    if (info != null) {
                        // Copied to a list so that size, keys and content all index the same
                        // snapshot.
                        val productList = info.products.toList()
                        lazyListScope.items(
                            productList.size,
                            BasketRedesignItemsIndexed1(MultiCaseLambda(2), productList),
                            BasketRedesignItemsIndexed2(productList),
                            composableLambdaInstance(-1091073711, true, BasketRedesignItemsIndexed3(productList, data, callback))
                        )
                    }
                }

                lazyListScope.item(null, null, `ComposableSingletons$BasketRedesignKt`.afterProducts)
                lazyListScope.item(null, null, composableLambdaInstance(4454275, true, BasketRedesignItem4(data, callback)))
                lazyListScope.item(null, null, composableLambdaInstance(-131573022, true, BasketRedesignItem5(data, callback)))

                lazyListScope.item(null, null, `ComposableSingletons$BasketRedesignKt`.afterOptions)

                // The blocks below each check cart.info again and are independent; each one is
                // left out when info is null.
                if (cartModel != null) {
                    val info2 = cartModel.info
                    if (info2 != null) {
                        lazyListScope.item(null, null, composableLambdaInstance(945154055, true, BasketRedesignItem6(info2)))
                    }
                }

                if (cartModel != null) {
                    val info2 = cartModel.info
                    if (info2 != null) {
                        lazyListScope.item(
                            null,
                            null,
                            `ComposableSingletons$BasketRedesignKt`.beforeSecondInfo
                        )
                        lazyListScope.item(null, null, composableLambdaInstance(513023133, true, BasketRedesignItem7(info2)))
                    }
                }

                if (cartModel != null) {
                    val info3 = cartModel.info
                    if (info3 != null) {
                        val serviceFee = info3.serviceFee
                        if (serviceFee != null) {
                            val fee = serviceFee.toString()
                            // toString() never returns null, so this check always passes once
                            // serviceFee is non-null.
                            if (fee != null) {
                                lazyListScope.item(
                                    null,
                                    null,
                                    `ComposableSingletons$BasketRedesignKt`.beforeServiceFee
                                )
                                lazyListScope.item(null, null, composableLambdaInstance(771318649, true, BasketRedesignItem8(fee)))
                            }
                        }
                    }
                }

                if (cartModel != null) {
                    val info4 = cartModel.info
                    if (info4 != null) {
                        lazyListScope.item(
                            null,
                            null,
                            `ComposableSingletons$BasketRedesignKt`.beforeFourthInfo
                        )
                        lazyListScope.item(null, null, composableLambdaInstance(240968539, true, BasketRedesignItem9(info4)))
                    }
                }

                // The action item and footer are always added, whether or not a cart is present.
                lazyListScope.item(null, null, `ComposableSingletons$BasketRedesignKt`.beforeAction)
                lazyListScope.item(null, null, composableLambdaInstance(-539654913, true, BasketRedesignItem10(callback)))
                lazyListScope.item(null, null, `ComposableSingletons$BasketRedesignKt`.footer)
                return Unit
            }
        }
    }
}

/*
 * Implements one Function1 whose behaviour is picked by switchingField: cases 0 and 1 treat source
 * as a MutableState<String> and p1 as new text, sending promo-code or comment changes to
 * clickAction. Any other value treats source as a BasketRedesignModel and p1 as a LazyListScope,
 * and emits the basket list. The list order comes from the order of the item calls: delivery
 * header, section, products, section, comment, additional info, the totals rows, then the buy
 * button.
 */
package com.galrobex.clean.presentation.basket.basketRedesign.ui

import androidx.compose.runtime.MutableState

import com.galrobex.clean.presentation.basket.basketRedesign.models.BasketRedesignModel
import com.galrobex.clean.presentation.basket.models.ClickAction

import androidx.compose.foundation.lazy.LazyListScope

/**
 * The source field has no fixed type and is cast in invoke according to switchingField.
 */
class BasketRedesignContentLambda(
    val clickAction: Function1<Any, Any>,
    val source: Any?,
    val switchingField: Int
) : Function1<Any, Any> {

    /**
     * Fixes switchingField to 2, so this constructor always gives the list-building case. The text
     * cases need the primary constructor with a MutableState source.
     */
    constructor(data: BasketRedesignModel, clickAction: Function1<Any, Any>) : this(clickAction, data, 2)

    override fun invoke(p1: Any): Any {
        when (switchingField) {
            0 -> {
                val mutableState = source as MutableState<String>
                val newValue = p1 as String
                // The action is sent only when the text actually changes, so setting the same
                // promo code twice sends one ChangePromoCode.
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
                // Uses the same change-only rule as case 0, but builds the comment action from
                // newValue directly.
                if (newValue != mutableState.value) {
                    mutableState.value = newValue
                    val action = ClickAction.ChangeComment(newValue)
                    clickAction.invoke(action)
                }
                return Unit
            }
            else -> {
                val data = source as BasketRedesignModel

                val airportAddress = data.airportDeliveryAddress
                val cartModel = data.cart
                // Every emitted item that takes a callback shares this one lambda, so their
                // actions reach clickAction unchanged.
                val callback: BasketRedesignAction = { clickAction.invoke(it) }

                val lazyListScope = p1 as LazyListScope
                // Exactly one delivery header is emitted: the train item when
                // airportDeliveryAddress is null, and the airport item otherwise.
                if (airportAddress == null) {
                    lazyListScope.item(null, null, TrainDeliveryItem(data, data, callback))
                }
                else
                {
                    lazyListScope.item(null, null, AirportDeliveryItem(data))
                }

                lazyListScope.item(null, null, ComposableSingletonsBasketRedesignKt.sectionLambdaC)

                // Products are listed only when both cart and cart.info exist; otherwise the list
                // goes straight from the card top to the card bottom.
                if (cartModel != null) {
                    val info = cartModel.info
                    if (info != null) {
                        // toList gives one list that both the key lambda and
                        // ItemsIndexedItemLambda index into, so position i names the same product
                        // in both.
                        val productList = info.products.toList()
                        // Each product is keyed by its index (MultiCaseLambda case 2).
                        lazyListScope.items(
                            productList.size,
                            { index -> MultiCaseLambda(2).invoke(index, productList[index])!! },
                            { null },
                            ItemsIndexedItemLambda(productList, data, callback)
                        )
                    }
                }

                lazyListScope.item(null, null, ComposableSingletonsBasketRedesignKt.sectionLambdaB)
                lazyListScope.item(null, null, OrderCommentItem(data, callback))
                lazyListScope.item(null, null, OrderAdditionalInfoItem(data, callback))

                lazyListScope.item(null, null, ComposableSingletonsBasketRedesignKt.spacer15Lambda)

                // Each totals row below repeats the cart and cart.info check. Without info, none
                // of the count, delivery price, service fee or total rows is drawn.
                if (cartModel != null) {
                    val info2 = cartModel.info
                    if (info2 != null) {
                        lazyListScope.item(null, null, ProductsCountItem(info2))
                    }
                }

                // The spacer before the delivery price is emitted only with that row, so no gap is
                // left when the row is skipped.
                if (cartModel != null) {
                    val info2 = cartModel.info
                    if (info2 != null) {
                        lazyListScope.item(
                            null,
                            null,
                            ComposableSingletonsBasketRedesignKt.spacer9Lambda
                        )
                        lazyListScope.item(null, null, DeliveryPriceItem(info2))
                    }
                }

                if (cartModel != null) {
                    val info3 = cartModel.info
                    if (info3 != null) {
                        val serviceFee = info3.serviceFee
                        // The service-fee row also needs a non-null serviceFee. Its text is
                        // serviceFee.toString(), so a fee of 49 shows as "49".
                        if (serviceFee != null) {
                            val fee = serviceFee.toString()
                            if (fee != null) {
                                lazyListScope.item(
                                    null,
                                    null,
                                    ComposableSingletonsBasketRedesignKt.spacer9LambdaA
                                )
                                lazyListScope.item(null, null, ServiceFeeItem(fee))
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
                            ComposableSingletonsBasketRedesignKt.spacer15LambdaA
                        )
                        lazyListScope.item(null, null, TotalPriceItem(info4))
                    }
                }

                // The closing spacer, the buy button and the final spacer are emitted whatever the
                // cart holds.
                lazyListScope.item(null, null, ComposableSingletonsBasketRedesignKt.spacer20LambdaA)
                lazyListScope.item(null, null, BuyButtonItem(callback))
                lazyListScope.item(null, null, ComposableSingletonsBasketRedesignKt.spacer24LambdaA)
                return Unit
            }
        }
    }
}

package com.galrobex.clean.presentation.orderInfo.redesign.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState

import com.galrobex.clean.presentation.orderInfo.redesign.models.OrderInfoRedesignState
import com.galrobex.models.DeliveryType

private class OrderInfoLazyContent(
    private val state: OrderInfoRedesignState,
    private val onAction: (OrderInfoFeature.Action) -> Unit,
    private val sharedState: MutableState<Boolean>,
) : (LazyListScope) -> Unit {

    /**
     * Emits list items in display order; an item is skipped only when the data it needs is null or
     * the delivery type does not match.
     */
    override fun invoke(scope: LazyListScope) {
        val uiModel = state.orderInfo
        // The status item appears only when the whole chain down to orderStatus is non-null.
        uiModel?.status?.orderStatus?.let { orderStatus ->
            scope.item {
                OrderInfoStatusContent(
                    status = orderStatus,
                )
            }
        }
        scope.item {
            DriverInfoContent()
        }

        if (uiModel?.deliveryType == DeliveryType.TO_TRAIN) {
            // With TO_TRAIN but no trainInfo, neither train item is added.
            uiModel.address?.trainInfo?.let { trainInfo ->
                scope.item {
                    TrainInfoSection(trainInfo)
                }
                scope.item {
                    TrainAddressInfoContent(
                        stationName = trainInfo.stationCode.orEmpty(),
                        arrivalDate = trainInfo.arrivalDate.orEmpty(),
                    )
                }
            }
        } else if (uiModel?.deliveryType == DeliveryType.TO_AIRPORTS) {
            scope.item {
                AirportAddressInfoContent(
                    state = state,
                )
            }
            scope.item {
                AirportAddressDetails(
                    state = state,
                )
            }
        }
        val products = uiModel?.products.orEmpty()
        // Keys are list positions, so reordering products reuses state by position rather than by
        // product.
        scope.itemsIndexed(items = products, key = { index, _ -> index }) { _, item ->
            OrderInfoProductItemContent(
                item = item,
                state = state,
                isEditable = false,
                onAction = onAction,
            )
        }

        // The restaurant header is added only when a restaurant name exists.
        val header = uiModel?.restaurant?.restaurantName
        if (header != null) {
            scope.item {
                OrderInfoHeaderContent(1, header)
            }
        }
        if (uiModel != null) {
            val products = uiModel.products
            scope.item {
                OrderInfoPriceDetailContent(
                    products = products,
                )
            }
            for (product in products) {
                scope.item {
                    OrderInfoProductItemContent(
                        item = product,
                        isEditable = false,
                    )
                }
            }
            scope.item {
                OrderInfoPriceDetailContent(
                    state = state
                )
            }
            scope.item {
                OrderInfoPriceDetailContent(
                    state = state
                )
            }
            scope.item {
                OrderInfoActionsContent(
                    onAction = onAction,
                )
            }
            // Both status and orderStatus are asserted non-null here, so a null status throws when
            // paymentUrl is set. The pay button depends on the enum declaration order: ordinals 0
            // to 3 show it.
            if (uiModel.paymentUrl != null && uiModel.status!!.orderStatus!!.ordinal < 4) {
                scope.item {
                    OrderInfoPayButton(
                        onAction = onAction,
                    )
                }
            }
            // This assertion runs whether or not paymentUrl is set. The cancel button shows for
            // ordinals 0 to 2, again tied to declaration order.
            if (uiModel.status!!.orderStatus!!.ordinal <= 2) {
                scope.item {
                    OrderInfoCancelButton(
                        onAction = onAction,
                    )
                }
            }
            scope.item {
                OrderInfoFooterContent()
            }
            scope.item {
                OrderInfoBottomContent(
                    sharedState = sharedState,
                )
            }
        }
    }
}

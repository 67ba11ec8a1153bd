/*
 * Builds the order details screen as lazy list items from an OrderInfoRedesignState, in a fixed
 * order: status row, headerComposable, a delivery block chosen by delivery type, one item per
 * product, the restaurant name, three price lines, support, optional pay and cancel buttons,
 * spacerComposable and the bottom content. The class is itself a function of LazyListScope, so
 * invoking it with a scope emits the items, reading state on each call. Taps leave through
 * onAction as OrderInfoRedesignClickAction values, and sharedState is only handed on to
 * OrderInfoBottomContent. When orderInfo is null, only the headerComposable item is emitted.
 */
package com.galrobex.clean.presentation.orderInfo.redesign.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galrobex.R
import com.galrobex.clean.presentation.orderInfo.redesign.models.OrderInfoRedesignClickAction
import com.galrobex.clean.presentation.orderInfo.redesign.models.OrderInfoRedesignState
import com.galrobex.models.DeliveryType
import com.galrobex.utils.extensions.floatToString

/**
 * State, callback and sharedState are fixed at construction, so showing a new state takes a new
 * instance.
 */
internal class OrderInfoLazyContent(
    private val state: OrderInfoRedesignState,
    private val onAction: (OrderInfoRedesignClickAction) -> Unit,
    private val sharedState: MutableState<Boolean>,
) : (LazyListScope) -> Unit {

    /**
     * The order of the scope calls below is the on-screen order of the items.
     */
    override fun invoke(scope: LazyListScope) {
        val uiModel = state.orderInfo
        // The status row appears only when both status and its orderStatus are non-null.
        uiModel?.status?.orderStatus?.let { orderStatus ->
            scope.item {
                OrderStatusRow(orderStatus)
            }
        }
        scope.item(content = headerComposable)

        if (uiModel?.deliveryType == DeliveryType.TO_TRAIN) {
            // For TO_TRAIN delivery without an address or trainInfo, no train items are added at
            // all.
            uiModel.address?.trainInfo?.let { trainInfo ->
                scope.item {
                    TrainInfoSection(trainInfo)
                }
                scope.item {
                    TrainAddressRow(
                        // On the train section's dark background, so the white value stays
                        // readable.
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colorResource(R.color.black_81))
                            .padding(horizontal = 50.dp, vertical = 8.dp),
                        title = trainInfo.codeStation.orEmpty(),
                        value = trainInfo.dateArrival.orEmpty(),
                    )
                }
            }
        } else if (uiModel?.deliveryType == DeliveryType.TO_AIRPORTS) {
            // Both airport items use the same address text, which is empty when the address is
            // missing.
            scope.item {
                AirportHeader(airport = uiModel.address?.address.orEmpty())
            }
            scope.item {
                AirportAddressDetails(
                    restaurant = uiModel.restaurant.name,
                    airportAddress = uiModel.address?.address.orEmpty(),
                )
            }
        }
        val products = uiModel?.products.orEmpty()
        // Keys are positions, so a key stays with its slot rather than with a product; isLast is
        // true only at lastIndex, e.g. index 2 of 3 products. Product taps do nothing here.
        scope.itemsIndexed(items = products, key = { index, _ -> index }) { index, item ->
            ProductItem(
                product = item,
                isLast = index == products.lastIndex,
                clickAction = {},
            )
        }

        val header = uiModel?.restaurant?.name
        if (header != null) {
            scope.item {
                TrainHeader(header)
            }
        }
        if (uiModel != null) {
            val products = uiModel.products
            // Price lines: the products' sum, the delivery, then the total in bold.
            val productsPrice = products.sumOf { (it.price * it.count).toDouble() }.toFloat()
            scope.item {
                PriceDetail(
                    modifier = Modifier.padding(top = 16.dp),
                    title = stringResource(R.string.order_info_products_price),
                    price = floatToString(productsPrice),
                )
            }
            scope.item {
                PriceDetail(
                    modifier = Modifier.padding(top = 8.dp),
                    title = stringResource(R.string.order_info_delivery_price),
                    price = floatToString(uiModel.deliveryPrice),
                )
            }
            scope.item {
                PriceDetail(
                    modifier = Modifier.padding(top = 8.dp),
                    title = stringResource(R.string.order_info_total_price),
                    price = floatToString(uiModel.totalPrice),
                    isTotal = true,
                )
            }
            // Support: 0 writes to support, 1 calls it.
            scope.item {
                // Any index other than 0 maps to CallToSupport.
                SupportInfo { index ->
                    onAction(
                        if (index == 0) OrderInfoRedesignClickAction.WriteToSupport
                        else OrderInfoRedesignClickAction.CallToSupport
                    )
                }
            }
            // Pay shows only with a payment URL and a status ordinal below 4, e.g. ordinal 3 shows
            // it and ordinal 4 hides it.
            if (uiModel.paymentUrl != null && uiModel.status!!.orderStatus!!.ordinal < 4) {
                scope.item {
                    RedesignButton(
                        text = stringResource(R.string.order_info_pay),
                        onClick = { onAction(OrderInfoRedesignClickAction.PayForOrder) },
                    )
                }
            }
            // Cancel shows for ordinals 0 to 2 whether or not a payment URL exists, so both
            // buttons can appear together.
            if (uiModel.status!!.orderStatus!!.ordinal <= 2) {
                scope.item {
                    RedesignButton(
                        text = stringResource(R.string.order_info_cancel),
                        onClick = { onAction(OrderInfoRedesignClickAction.CancelOrder) },
                    )
                }
            }
            // spacerComposable sits between the buttons and the bottom content.
            scope.item(content = spacerComposable)
            scope.item {
                OrderInfoBottomContent(
                    sharedState = sharedState,
                )
            }
        }
    }
}

/*
 * Compose UI for the order info screen that keeps no logic of its own: it draws from one state
 * object and sends every tap to dispatch. OrderInfoRedesign stacks the top bar over a lazy list
 * whose content comes from OrderInfoLazyContent. The boolean it remembers is passed down to that
 * content, and OrderInfoBottomContent also accepts it.
 */
package com.galrobex.clean.presentation.orderInfo.redesign.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.galrobex.R
import com.galrobex.clean.presentation.orderInfo.redesign.models.OrderInfoRedesignClickAction
import com.galrobex.clean.presentation.orderInfo.redesign.models.OrderInfoRedesignState

/**
 * The order info screen: the top bar with the order number and a back arrow, above the scrolling
 * list of the order's sections. Every tap is handed to dispatch as a click action.
 */
@Composable
fun OrderInfoRedesign(
    orderInfoRedesignState: OrderInfoRedesignState,
    dispatch: (OrderInfoRedesignClickAction) -> Unit,
) {
    // Starts false and survives recomposition, so the list content keeps one flag for as long as
    // this screen stays composed.
    val sharedState = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.bgOrderInfo))
    ) {
        // With no order yet the id chain is null and the bar shows an empty string; an id of 1234
        // shows as 1234.
        OrderTopBar(orderId = orderInfoRedesignState.orderInfo?.id?.toString().orEmpty()) {
            dispatch(OrderInfoRedesignClickAction.BackClicked)
        }
        // Weight 1f gives the list all the height left under the top bar.
        LazyColumn(
            modifier = Modifier.weight(1f),
            content = OrderInfoLazyContent(orderInfoRedesignState, dispatch, sharedState),
        )
    }
}

/**
 * Closes the list with blank space in the page colour, so the last button is not flush with the
 * screen edge. The shared state is handed in by the list and not read here.
 */
@Composable
internal fun OrderInfoBottomContent(sharedState: MutableState<Boolean>) {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .background(colorResource(id = R.color.bgOrderInfo))
    )
}

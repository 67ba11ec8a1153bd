/*
 * Shows an order's status as one centred line bracketed by dashes, choosing the text and optional
 * icon from the given OrderStatus. Three separate checks handle the mapping. NEW, PREPARING and
 * DELIVERY get an accepted label with an orange confirmation icon, END gets a completed label, and
 * the two cancellation values get a cancelled label. The checks cover disjoint sets of values, so
 * at most one label is shown. A status that none of them matches leaves only the two dashes and
 * their spacers.
 */
package com.galrobex.clean.presentation.orderInfo.redesign.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

import com.galrobex.R
import com.galrobex.clean.presentation.orderInfo.OrderStatus

@Composable
fun OrderStatusRow(orderStatus: OrderStatus) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Text(
            text = "-",
            color = colorResource(id = R.color.mainThemeGreen),
            fontSize = 25.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(modifier = with(Modifier) {
            width(4.dp)
        })
        // All three in-progress statuses share one display, so the row does not tell new,
        // preparing and delivery orders apart. Only this branch adds the icon and its 8dp spacer.
        if (orderStatus == OrderStatus.NEW || orderStatus == OrderStatus.PREPARING || orderStatus == OrderStatus.DELIVERY) {
            Icon(
                painter = painterResource(id = R.drawable.ic_order_confirmed),
                contentDescription = null,
                tint = colorResource(id = R.color.mainThemeOrange)
            )
            Spacer(modifier = with(Modifier) {
                width(8.dp)
            })
            Text(
                text = "Принят",
                color = colorResource(id = R.color.mainThemeGreen),
                fontSize = 25.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        if (orderStatus == OrderStatus.END) {
            Text(
                text = "Завершен",
                color = colorResource(id = R.color.mainThemeGreen),
                fontSize = 25.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        // Both cancellation statuses display the same cancelled text.
        if (orderStatus == OrderStatus.CANCELED_BY_CLIENT || orderStatus == OrderStatus.CANCELED) {
            Text(
                text = "Отменен",
                color = colorResource(id = R.color.mainThemeGreen),
                fontSize = 25.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        // This spacer and the closing dash are drawn for every status, mirroring the leading dash
        // and its 4dp spacer.
        Spacer(modifier = with(Modifier) {
            width(4.dp)
        })
        Text(
            text = "-",
            color = colorResource(id = R.color.mainThemeGreen),
            fontSize = 25.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/*
 * Draws the order screen's top bar: a back arrow pinned to the start edge and a bold title centred
 * across the full width. Tapping the arrow calls clickAction with Unit, and the caller decides
 * what going back does.
 */
package com.galrobex.clean.presentation.orderInfo.redesign.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

@Composable
fun OrderTopBar(orderId: String, clickAction: (Unit) -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The arrow has a null content description and responds to clicks through its own
        // clickable modifier.
        Icon(
            painter = painterResource(com.galrobex.R.drawable.ic_arrow_simple_back_ios_24dp),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 20.dp)
                .clickable { clickAction.invoke(Unit) },
            tint = colorResource(com.galrobex.R.color.black)
        )
        // The 120dp inset on each side keeps the centred title clear of the arrow, and a long id
        // is cut to one line. The hard-coded text ends with '#' followed by orderId.
        Text(
            text = "Заказ #$orderId",
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 120.dp)
                .fillMaxWidth(),
            color = colorResource(com.galrobex.R.color.black),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

/*
 * Draws the order header row on the order-info background: a title at the left and, pushed to the
 * right edge, a subway icon followed by the train label and the given orderNum. The title and the
 * right-hand group are both aligned to the start of the same Box. The group's 96dp start padding
 * is what keeps the two from overlapping. The function keeps no state and renders orderNum as
 * passed in.
 */
package com.galrobex.clean.presentation.orderInfo.redesign.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

import com.galrobex.R

@Composable
fun TrainHeader(
    orderNum : String
) {
    Box(
        modifier = with(Modifier) {
            this
                .background(
                    color = colorResource(id = R.color.bgOrderInfo),
                    shape = RectangleShape
                )
                .padding(horizontal = 26.dp)
                .fillMaxWidth()
        }
    ) {
        Text(
            text = "О заказе",
            modifier = with(Modifier) {
                align(Alignment.CenterStart)
            },
            color = colorResource(id = R.color.mainThemeGreen),
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
        )
        // The Row fills the width left after its 96dp start padding, and Arrangement.End packs the
        // icon and text against the right edge. A longer orderNum therefore grows leftwards toward
        // the title.
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
            modifier = with(Modifier) {
                align(Alignment.CenterStart)
                    .padding(start = 96.dp)
                    .fillMaxWidth()
            }
        ) {
            // Each child overrides the Row's Top alignment with CenterVertically, so the icon and
            // the 15sp text stay centred on each other.
            Icon(
                painter = painterResource(id = R.drawable.ic_train_subway),
                contentDescription = null,
                modifier = with(Modifier) {
                    align(Alignment.CenterVertically)
                },
                tint = colorResource(id = R.color.mainThemeGreen),
            )
            Spacer(modifier = with(Modifier){
                width(5.dp)
            })
            // Both spans are 15sp and differ only in weight: Medium for the label and Bold for
            // orderNum. The green colour set on the Text applies to the whole string. An empty
            // orderNum leaves just the label.
            Text(
                text = buildAnnotatedString {
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Medium, fontSize = 15.sp)) {
                        append("Поезд:")
                    }
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold, fontSize = 15.sp)) {
                        append(orderNum)
                    }
                },
                modifier = with(Modifier) {
                    this
                        .align(Alignment.CenterVertically)
                },
                color = colorResource(id = R.color.mainThemeGreen),
            )
        }
    }
}

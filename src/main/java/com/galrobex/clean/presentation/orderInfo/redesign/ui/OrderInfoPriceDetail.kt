/*
 * Renders one line of a price breakdown: a grey label, a dashed leader line that fills the gap,
 * and the price followed by a fixed currency suffix. The isTotal flag switches the text style for
 * both texts and the row's arrangement. The Canvas has weight(1f), so it takes all the width that
 * the two texts leave.
 */
package com.galrobex.clean.presentation.orderInfo.redesign.ui

import android.graphics.DashPathEffect
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galrobex.R

@Composable
fun PriceDetail(
    modifier: Modifier,
    title: String,
    price: String,
    isTotal: Boolean = false
                ) {
    // Инфо-строка
    Row(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth(),
        horizontalArrangement = if (isTotal) Arrangement.SpaceBetween else Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // These values are keyed on isTotal, so they are recomputed only when the flag changes;
        // for example, isTotal = true gives 15.sp Bold for both the title and the price. Because
        // the weighted Canvas takes all leftover width, the Row's SpaceBetween or Start
        // arrangement has no free space to share out.
        val fontSize = remember(isTotal) { if (isTotal) 15.sp else 11.sp }
        val fontWeight = remember(isTotal) { if (isTotal) FontWeight.Bold else FontWeight.Medium }
        Text(
            title,
            fontSize = fontSize,
            fontWeight = fontWeight,
            color = colorResource(id = R.color.grey),
            maxLines = 1,
        )
        // A dash pattern of 10 px on and 10 px off with zero phase, converted from the Android
        // framework effect. It is not remembered, so it is rebuilt on each recomposition.
        val pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f).toComposePathEffect()
        // The colour is read here because colorResource is composable and cannot be called inside
        // onDraw.
        val color = colorResource(id = R.color.grey)
        // A 1.dp tall strip is aligned to the row's bottom; with y = 0 the 1 px stroke runs along
        // its top edge from x = 0 to the full measured width.
        Canvas(
            modifier = Modifier
                .height(1.dp)
                .align(Alignment.Bottom)
                .weight(1f),

                    onDraw = {
                val y = 0f
                drawLine(
                    color = color,
                    start = Offset(0f, y),
                    end = Offset(size.width, y),
                    strokeWidth = 1f,
                    pathEffect = pathEffect
                )
            }
        )

        // Uses the same style as the title; the price string is shown as passed, followed by a
        // space and a fixed currency string.
        Text(
            text = "$price \u20bd",
            fontSize = fontSize,
            fontWeight = fontWeight,
            color = colorResource(id = R.color.grey),
            maxLines = 1,
        )
    }
}

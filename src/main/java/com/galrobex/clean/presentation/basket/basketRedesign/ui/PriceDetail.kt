/*
 * Draws one line of the basket price summary: a title and a ruble-suffixed price in a padded,
 * full-width row. Ordinary rows use small medium-weight text joined by a dashed leader that
 * stretches across the space between them. The total row instead pushes the two texts to opposite
 * edges, with larger semibold text and no leader.
 */
package com.galrobex.clean.presentation.basket.basketRedesign.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galrobex.R

@Composable
fun PriceDetailRow(
    title: String,
    price: String,
    totalSum: Boolean = false
) {
    Row(
        horizontalArrangement = if (!totalSum) {
            Arrangement.Start
        } else {
            Arrangement.SpaceBetween
        },
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()) {
        // Title and price share one size and weight per mode: 15 sp semibold for the total row, 11
        // sp medium otherwise.
        Text(
            text = title,
            color = colorResource(id = R.color.text),
            fontSize =
            if (totalSum){
                15.sp
            } else {
                11.sp
            }  ,
            fontWeight = if (!totalSum){
                FontWeight.Medium
            }else {
                FontWeight.SemiBold
            },
            maxLines = 1
        )
          if (!totalSum) {
              // The intervals are in pixels: 10 px drawn, then a 10 px gap, starting at phase 0.
              val dashes = floatArrayOf(10f, 10f)
              val pathEffect = PathEffect.dashPathEffect(
                  intervals = dashes,
                  phase = 0f
              )
              // The colour is read here because colorResource is composable and the Canvas draw
              // lambda is not.
              val colorLocal = colorResource(id = R.color.text)
              // With weight(1f), the leader's width is whatever the two texts leave over. It is
              // aligned to the row's bottom edge.
              Canvas(
                  modifier = Modifier
                      .height(1.dp)
                      .align(Alignment.Bottom)
                      .weight(1f)
              ) {
                  // The line spans the full canvas width along its top edge, y = 0, with a 1 px
                  // stroke.
                  drawLine(
                      color = colorLocal,
                      start = Offset(0f, 0f),
                      end = Offset(this.size.width, 0f),
                      strokeWidth = 1f,
                      pathEffect = pathEffect
                  )
              }
          }
        // The price is shown as given plus a space and the ruble sign, so "1 250" becomes "1 250
        // ₽". With maxLines = 1, each text stays on a single line.
        Text(text = "$price ₽", color = colorResource(id = R.color.text), fontSize = if (totalSum){
            15.sp
        }else {
            11.sp
        } ,
            fontWeight = if (!totalSum){
                FontWeight.Medium
            } else {
                FontWeight.SemiBold
            },
            maxLines = 1
        )
    }
}

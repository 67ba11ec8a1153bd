/*
 * Renders a two-line header for airport delivery: the address in medium weight on up to three
 * lines, then a date line with a bold value on up to two lines, both ellipsized when too long,
 * followed by a 10dp gap.
 */
package com.galrobex.clean.presentation.basket.basketRedesign.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galrobex.R

@Composable
fun AirportDeliveryTitle(address: String?, date: String?) {
  Column(
    modifier = Modifier
      .fillMaxWidth()) {
    //delivery address
    Text(
      text = buildString {
        append("Доставка: ")
        // append on a null String adds the text "null", so a missing address shows as "Доставка:
        // null".
        append(address)
      },
      modifier = Modifier
        .padding(horizontal = 20.dp)
        .padding(top = 12.dp)
        .fillMaxWidth(),
      fontSize = 16.sp,
      color = colorResource(R.color.black),
      fontWeight = FontWeight.Medium,
      overflow = TextOverflow.Ellipsis,
      maxLines = 3
    )
    //delivery date
    Text(
      text = remember(date) {
        // remember keyed on date rebuilds the annotated string only when date changes, not on
        // every recomposition.
        buildAnnotatedString {
          append("Дата: ")
          // With a null date only the "Дата: " label is shown; otherwise the date goes inside a
          // bold span, so the value is bold but the label is not.
          date?.let {
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
              append(date)
            }
          }
        }
      },
      modifier = Modifier
        .padding(horizontal = 20.dp)
        .fillMaxWidth(),
      fontSize = 14.sp,
      color = colorResource(R.color.black),
      overflow = TextOverflow.Ellipsis,
      maxLines = 2
    )
    // Fixed bottom gap, so the next element in the parent layout sits 10dp below the date line.
    Spacer(modifier = Modifier.height(10.dp))
  }
}

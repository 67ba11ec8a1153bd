/*
 * Draws the gray address block of the order screen as two label and value pairs, each a pair of
 * single-line texts.
 */
package com.galrobex.clean.presentation.orderInfo.redesign.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galrobex.R

@Composable
internal fun AirportAddressInfo(
    modifier: Modifier,
    title: String,
    value: String,
) {
    // The title is light and black3 and the value is heavier and orange_40. With maxLines = 1 and
    // the default overflow, longer text is cut off instead of wrapping.
    Column(modifier = modifier) {
        Text(text = title, modifier = Modifier.fillMaxWidth(), color = colorResource(id = R.color.black3), fontSize = 14.sp, fontWeight = FontWeight.W100, maxLines = 1)
        Text(text = value, modifier = Modifier.fillMaxWidth(), color = colorResource(id = R.color.orange_40), fontSize = 14.sp, fontWeight = FontWeight.W300, maxLines = 1)
    }
}

@Composable
internal fun AirportAddressDetails(restaurant: String, airportAddress: String) {
    // The background comes before the padding, so the gray fills the full width while the text
    // sits 50dp in from each side.
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.gray_7), RectangleShape)
            .padding(horizontal = 50.dp)
    ) {
        Spacer(modifier = Modifier.height(30.dp))
        // The address is shown first even though restaurant is the first parameter. The spacers
        // give 30dp above, 12dp between and 32dp below the two pairs.
        AirportAddressInfo(Modifier.fillMaxWidth(), "Адрес:", airportAddress)
        Spacer(modifier = Modifier.height(12.dp))
        AirportAddressInfo(Modifier.fillMaxWidth(), "Ресторан:", restaurant)
        Spacer(modifier = Modifier.height(32.dp))
    }
}

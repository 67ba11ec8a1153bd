/*
 * Draws a full-width white header line with a fixed bold title at the left and the given airport
 * text on the same line. Both texts are aligned to the box's center-start, so they are placed over
 * each other; the airport text is moved clear of the title by a start padding and then
 * right-aligned in the width that remains.
 */
package com.galrobex.clean.presentation.orderInfo.redesign.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galrobex.R

@Composable
fun AirportHeader(
    airport: String,
){
    // The background comes before the padding, so the 26.dp side insets are also white; the
    // TopStart contentAlignment is overridden by each child's own align.
    Box(modifier = Modifier
        .background(colorResource(id = R.color.white), RectangleShape)
        .padding(horizontal = 26.dp)
        .fillMaxWidth(),
        contentAlignment = Alignment.TopStart) {

        // The title is kept to one line, and it sits in the 96.dp start band that the airport text
        // leaves free.
        Text(
            "\u041e \u0437\u0430\u043a\u0430\u0437\u0435", modifier = Modifier.align(Alignment.CenterStart),
            fontSize = 20.sp,
            color = colorResource(id = R.color.black),
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )
        // fillMaxWidth after the 96.dp start padding makes this text span from there to the right
        // edge, and TextAlign.End pushes a short value to the right. There is no maxLines, so a
        // long value wraps and the header grows taller.
        Text(
            text = "$airport",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 96.dp)
                .fillMaxWidth(),
            textAlign= TextAlign.End,
            fontSize = 16.sp,
            color = colorResource(id = R.color.black),
            fontWeight = FontWeight.Bold
        )
    }
}

/*
 * Draws a full-width, rounded green button with a centred one-line label that sits on a white
 * strip and calls onClick when tapped. The order of the modifiers sets the look. The first white
 * background covers the outer 15.dp padding, and the clip rounds the corners of everything after
 * it, so the green fill and the ripple both stay inside the rounded rectangle.
 */
package com.galrobex.clean.presentation.orderInfo.redesign.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galrobex.R

@Composable
fun RedesignButton(
    text: String,
    onClick: () -> Unit,
) {
    // Remembered so the same source survives recomposition; the ripple indication reads the press
    // state from it.
    val interactionSource = remember { MutableInteractionSource() }

    // The height comes after both paddings, so the green area is 60.dp tall and the whole element,
    // including the 15.dp white strip above it, is 75.dp. Because clickable comes after the
    // paddings and the clip, only the green rounded area responds to taps.
    Box(
        modifier = Modifier
            .background(colorResource(id = R.color.white), RectangleShape)
            .padding(top = 15.dp)
            .padding(horizontal = 15.dp)
            .fillMaxWidth()
            .height(60.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(colorResource(id = R.color.sulu_green),RectangleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = onClick
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The label fills the button's width and is centred; a label too long for one line ends in
        // an ellipsis.
        Text(
            text,
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

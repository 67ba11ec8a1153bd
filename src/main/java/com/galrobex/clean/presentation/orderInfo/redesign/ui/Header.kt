/*
 * Draws a 28dp transparent gap and then a full-width gray_7 strip whose top corners are rounded.
 * This gives the same gray as the address block a rounded top edge.
 */
package com.galrobex.clean.presentation.orderInfo.redesign.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.galrobex.R

@Composable
internal fun Header() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Spacer(modifier = Modifier.height(28.dp))
        // fillMaxWidth fixes the width before size(30.dp), so only the 30dp height takes effect.
        // clip comes before background so that the fill is cut to the rounded shape.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .size(30.dp)
                .clip(RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp))
                .background(colorResource(id = R.color.gray_7), RectangleShape)
        )
    }
}

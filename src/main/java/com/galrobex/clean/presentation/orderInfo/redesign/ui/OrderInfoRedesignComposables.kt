/*
 * Holds ready-made item lambdas typed with a LazyItemScope receiver, so they can be passed
 * directly as lazy list item content.
 */
package com.galrobex.clean.presentation.orderInfo.redesign.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.galrobex.R

internal val headerComposable: @Composable LazyItemScope.() -> Unit = { Header() }

/**
 * Since fillMaxWidth fixes the width first, size(8.dp) yields a full-width, 8dp-high gray_7 band.
 */
internal val spacerComposable: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .size(8.dp)
            .background(colorResource(id = R.color.gray_7), RectangleShape)
    )
}

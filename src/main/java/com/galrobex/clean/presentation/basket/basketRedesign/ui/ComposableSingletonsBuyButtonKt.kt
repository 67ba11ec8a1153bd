/*
 * Supplies the buy button's label as one shared RowScope lambda. It is created once in an object,
 * so every recomposition of the button passes the same instance.
 */
package com.galrobex.clean.presentation.basket.basketRedesign.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.galrobex.R

object ComposableSingletonsBuyButtonKt {

    /**
     * The text fills the row and is centred. With softWrap off and maxLines set to 1 it stays on a
     * single line, and a label wider than the button ends in an ellipsis.
     */
    internal val `buyButtonLambda` : @Composable RowScope.() -> Unit = {
        Text(
            text = "Оплата картой в приложении",
            modifier = Modifier
                .fillMaxWidth(),
            color = colorResource(id = R.color.white),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}

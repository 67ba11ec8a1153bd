/*
 * Keeps the promo code caption as one shared composable lambda with no arguments, built once in an
 * object so that recompositions reuse it.
 */
package com.galrobex.clean.presentation.basket.basketRedesign.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.galrobex.R

object ComposableSingletonsOrderAdditionalInfoKt {

    /**
     * The text spans the full width at 12.sp with a colour taken from a resource. No line limit is
     * set, so longer text wraps.
     */
    internal val `promoCodeLambda` : @Composable () -> Unit = {
        Text(
            text = "Промокод",
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(id = R.color.selectOrderStoreGreyColorText),
            fontSize = 12.sp
        )
    }
}

/*
 * Compose section under the basket: a minus-count-plus packaging row and an underlined single-line
 * promo code field. The composable keeps only the typed promo text. Clicks and edits go to
 * clickAction through PackagingCountChangeAction and BasketRedesignContentLambda, so the shown
 * count and the underline colour change only when the caller passes new packingInfo and
 * isPromoValid.
 */
package com.galrobex.clean.presentation.basket.basketRedesign.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galrobex.R

/**
 * The packaging counter (PackagingCountChangeAction: 1 to 99) and the promo code field
 * (BasketRedesignContentLambda case 0). The field's underline is green for a valid code and
 * orange for a rejected one.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun OrderAdditionalInfo(
    packingInfo: String?,
    promoCode: String?,
    isPromoValid: Boolean?,
    clickAction: BasketRedesignAction,
) {
    // Keyed on promoCode: a new value from the caller replaces the typed text, other
    // recompositions keep it, and null starts an empty field.
    val promoText = remember(promoCode) { mutableStateOf(promoCode ?: "") }
    // clickAction is cast unchecked to a one-argument function, hence the Suppress. This lambda is
    // rebuilt on every recomposition.
    val onPromoChange = BasketRedesignContentLambda(clickAction as Function1<Any, Any>, promoText, 0)
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .padding(top = 10.dp)
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Minus passes direction 0 and the current packingInfo string, which may be null, to
            // PackagingCountChangeAction.
            Icon(
                painter = painterResource(R.drawable.baseline_remove_24),
                contentDescription = null,
                tint = colorResource(R.color.black),
                modifier = Modifier
                    .size(29.dp)
                    .background(colorResource(R.color.grey))
                    .clickable { PackagingCountChangeAction(packingInfo, clickAction, 0).invoke() }
            )
            // A null packingInfo shows as 1. The fixed 46 dp width keeps the two icons in place as
            // the number of digits changes.
            Text(
                text = packingInfo ?: "1",
                modifier = Modifier.width(46.dp),
                color = colorResource(R.color.black),
                fontSize = 13.sp,
                textAlign = TextAlign.Center
            )
            // Plus passes direction 1 with the same packingInfo.
            Icon(
                painter = painterResource(R.drawable.baseline_add_24),
                contentDescription = null,
                tint = colorResource(R.color.black),
                modifier = Modifier
                    .size(29.dp)
                    .background(colorResource(R.color.grey))
                    .clickable { PackagingCountChangeAction(packingInfo, clickAction, 1).invoke() }
            )
        }
        ComposableSingletonsOrderAdditionalInfoKt.promoCodeLambda()
        // The Box lets the 1 dp underline lie over the bottom of the field.
        Box(modifier = Modifier.fillMaxWidth()) {
            // The field shows promoText.value, and onValueChange only calls onPromoChange. Typed
            // characters therefore appear only if that lambda writes them into promoText.
            BasicTextField(
                value = promoText.value,
                onValueChange = { onPromoChange.invoke(it) },
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .fillMaxWidth(),
                textStyle = TextStyle.Default.copy(color = colorResource(R.color.text), fontSize = 14.sp),
                singleLine = true
            )
            // Aligned to BottomCenter, the line sits under the text, with the field's 4 dp padding
            // between them.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .align(Alignment.BottomCenter)
                    .background(
                        colorResource(
                            when (isPromoValid) {
                                true -> R.color.mainThemeGreen
                                false -> R.color.orange
                                // null uses the same text colour as the typed promo code.
                                null -> R.color.text
                            }
                        )
                    )
            )
        }
    }
}

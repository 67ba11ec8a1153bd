/*
 * Renders an underlined input for the order comment. Local state holds the text, and every edit is
 * pushed to the caller through clickAction. A hint is overlaid while the text is empty, and a 1 dp
 * rule marks the bottom edge at whatever height the field grows to.
 */
package com.galrobex.clean.presentation.basket.basketRedesign.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galrobex.R

@Composable
fun OrderCommentField(comment: String?, clickAction: (String) -> Unit) {
    // This state is keyed on comment, so a new value from the caller discards the local text and
    // restarts from that value. A null comment starts as empty text.
    val text = remember(comment) { mutableStateOf(comment ?: "") }

    Box(
        modifier = Modifier
            .padding(top = 10.dp)
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .heightIn(min = 26.dp)
    ) {
        // Each keystroke first updates the local state, so the field redraws, then passes the full
        // new text to clickAction with no debounce. Up to 5 lines show, and the Done key action is
        // set with no handler here.
        BasicTextField(value = text.value, onValueChange = {text.value = it
        clickAction(it)},
            Modifier
                .align(Alignment.CenterStart)
                .fillMaxWidth(), textStyle = TextStyle.Default.copy(
                color = colorResource(id = R.color.text), fontSize = 14.sp),
            keyboardOptions = KeyboardOptions( imeAction = ImeAction.Done,
            ),
            maxLines = 5,
            cursorBrush = SolidColor(colorResource(id = R.color.backgroundDark))
        )
        // The hint shares the field's start alignment and is drawn over it; it disappears as soon
        // as one character is entered.
        if (text.value.isEmpty()) {
            Text(text = "Комментарий к заказу",
                Modifier
                    .align(Alignment.CenterStart)
                    .fillMaxWidth(),
                color = colorResource(id = R.color.text),
                fontSize = 14.sp
            )
        }
        // This box is declared last and aligned to the bottom, so it draws over the box's lower
        // edge as an underline.
        Box(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .align(Alignment.BottomCenter)
                .background(colorResource(id = R.color.text), RectangleShape)
        )

        }
    }

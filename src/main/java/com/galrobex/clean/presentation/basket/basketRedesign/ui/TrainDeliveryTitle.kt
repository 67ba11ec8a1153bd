/*
 * Draws the train-delivery header of the basket: a bold date line, a train summary of up to two
 * lines, and a tappable carriage bar. The summary and carriage strings are built inside remember
 * blocks keyed on their inputs, so they are rebuilt only when those inputs change. Tapping the bar
 * is the only click the header reports, and it sends ClickAction.CarriageNumClicked through
 * clickAction.
 */
package com.galrobex.clean.presentation.basket.basketRedesign.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galrobex.R
import com.galrobex.clean.presentation.basket.models.ClickAction

@Composable
fun TrainDeliveryTitle(
    deliveryDate: String?,
    arrivalTime: String?,
    trainNumber: String?,
    teldeLix: String?,
    carriageNum: String?,
    clickAction: (ClickAction) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Kept to one line with an ellipsis, so a long date is cut off instead of wrapping.
        Text(
            text = "Доставка $deliveryDate",
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 12.dp)
                .fillMaxWidth(),
            color = colorResource(id = R.color.secondaryTextColor),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
        // Keyed on the parameters the summary depends on, so a new train number or arrival time
        // rebuilds the string on the next recomposition.
        val trainInfo = remember(trainNumber, deliveryDate, arrivalTime, teldeLix) {
            buildString {
                append("Поезд: $trainNumber")
                // The station part is left out when teldeLix is null. For example, train "12", no
                // station and arrival "10:30" give "Поезд: 12, время прибытия: 10:30".
                if (teldeLix != null) {
                    append(", станция: $teldeLix")
                }
                // The arrival label is always appended. With a null arrivalTime, the text ends
                // with "время прибытия: " and nothing after it.
                append(", время прибытия: ")
                if (arrivalTime != null) {
                    append(arrivalTime)
                }
            }
        }
        Text(
            text = trainInfo,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            color = colorResource(id = R.color.secondaryTextColor),
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 2
        )
        Spacer(modifier = Modifier.height(10.dp))

        // Remembered so the same interaction source, and its ripple state, survives recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        val indication = androidx.compose.material3.ripple(color = colorResource(id = R.color.bottomNavColor))

        // clip comes before background and clickable, so both the fill and the ripple follow the 8
        // dp rounded corners. size after fillMaxWidth only sets the 40 dp height, because the
        // width is already fixed.
        Box(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .size(40.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(id = R.color.basketRedesignBgCar), shape = RectangleShape)
                .clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    onClick = { clickAction(ClickAction.CarriageNumClicked)}
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_train),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 10.dp),
                tint = colorResource(id = R.color.icon)
            )
            // Shows a prompt when carriageNum is null, and otherwise the number with its label.
            val carriageText = remember(carriageNum) {
                if (carriageNum != null) {
                    "Ваш вагон: $carriageNum"
                } else {
                    "Укажите номер Вашего вагона"
                }
            }
            // The icon and the text are both aligned CenterStart. The 27 dp start padding is what
            // keeps the text from sitting over the icon.
            Text(
                text = carriageText,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 27.dp, end = 8.dp)
                    .fillMaxWidth(),
                color = colorResource(id = R.color.secondaryTextColor),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
    }
}

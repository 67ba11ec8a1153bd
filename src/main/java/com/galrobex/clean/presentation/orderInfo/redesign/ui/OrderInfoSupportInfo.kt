/*
 * Draws a fixed-height support card on the order-info background: a rounded light-blue panel with
 * an illustration on the right, a title, a two-line description and two buttons along the bottom.
 * Its only input is clickAction. The card calls it with 0 when the text button is tapped and with
 * 1 when the phone button is tapped, and it keeps no state of its own. Children of the outer Box
 * are drawn in order, so the illustration lies beneath the texts and buttons placed after it.
 */
package com.galrobex.clean.presentation.orderInfo.redesign.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galrobex.R

@Composable
fun SupportInfo(
    clickAction: (Int) -> Unit,
) {
    // Modifier order matters here. The first background fills the whole area, padding included,
    // with the page colour. The 20dp insets, the 148dp height, the rounded clip and the light-blue
    // background then apply only to the inner card. The total height is therefore 20 + 148 =
    // 168dp. The card's corners are rounded by the clip, not by the RectangleShape backgrounds.
    Box(
        modifier = with(Modifier) {
            background(
                color = colorResource(id = R.color.bgOrderInfo),
                shape = RectangleShape
            )
                .padding(top = 20.dp)
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .height(148.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(
                    color = colorResource(id = R.color.mainThemeLightBlue),
                    shape = RectangleShape
                )
        }
    ) {
        Image(
            painter = painterResource(id = R.drawable.illustration_support_info),
            contentDescription = null,
            modifier = with(Modifier) {
                align(Alignment.CenterEnd)
            }
        )
        Text(
            text = "Поддержка",
            modifier = with(Modifier) {
                align(Alignment.TopStart)
                    .padding(top = 24.dp)
                    .padding(horizontal = 14.dp)
            },
            color = colorResource(id = R.color.mainThemeBlue),
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The 150dp end padding keeps this description out of the right-hand part of the card,
        // where the illustration is aligned. maxLines 2 with ellipsis stops a long message from
        // running down into the buttons below.
        Text(
            text = "Свяжитесь с нами, если у вас возникли проблемы",
            modifier = with(Modifier) {
                align(Alignment.TopStart)
                    .padding(top = 54.dp)
                    .padding(
                        start = 14.dp,
                        end = 150.dp
                    )
            },
            color = colorResource(id = R.color.mainThemeBlue),
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        // Padding comes before the size, clip and clickable, so the tap area and ripple cover only
        // the 130x43dp rounded button and not its 14dp and 16dp offsets. Tapping reports 0 to
        // clickAction.
        Box(
            modifier = with(Modifier) {
                align(Alignment.BottomStart)
                    .padding(
                        start = 14.dp,
                        bottom = 16.dp
                    )
                    .width(130.dp)
                    .height(43.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(
                        color = colorResource(id = R.color.bgButton),
                        shape = RectangleShape
                    )
                    .clickable(
                        onClick = { clickAction(0) }
                    )
            }
        ) {
            Text(
                text = "Написать",
                modifier = with(Modifier) {
                    align(Alignment.Center)
                        .fillMaxWidth()
                },
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // The 148dp start offset places this button just past the first one, which ends at 14 +
        // 130 = 144dp, leaving a 4dp gap. Both buttons share the 16dp bottom offset and the 43dp
        // height, so they line up. Tapping reports 1 to clickAction.
        Box(
            modifier = with(Modifier) {
                align(Alignment.BottomStart)
                    .padding(
                        start = 148.dp,
                        bottom = 16.dp
                    )
                    .width(72.dp)
                    .height(43.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(
                        color = colorResource(id = R.color.mainThemeGreen),
                        shape = RectangleShape
                    )
                    .clickable(
                        onClick = { clickAction(1) }
                    )
            }
        ) {
            Icon(
                painter = painterResource(id = R.drawable.phone),
                contentDescription = null,
                modifier = with(Modifier) {
                    align(Alignment.Center)
                },
                tint = colorResource(id = R.color.mainThemeWhite)
            )
        }
    }
}

/*
 * Draws one basket row inside a lazy list, with the product image, the name and a help icon, the
 * unit price, the line total and a minus/count/plus stepper. The row keeps no basket logic. Every
 * tap goes out through clickAction: the help icon passes the product unchanged, and the stepper
 * passes a copy whose quantity is one lower or one higher. The count on screen comes from an int
 * state remembered with product.quantity as its key. It changes only when the caller recomposes
 * the row with a product that carries a new quantity.
 */
package com.galrobex.clean.presentation.basket.basketRedesign.ui

import androidx.compose.animation.core.spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.galrobex.R
import com.galrobex.clean.presentation.restaurantDetails.models.Info
import com.galrobex.utils.extensions.floatToString

/**
 * The function extends LazyItemScope because animateItem is only available in that scope.
 * isDisabled turns off the two stepper buttons but leaves the help icon clickable.
 */
@Composable
fun LazyItemScope.ProductItem(
    isDisabled: Boolean,
    product: Info.ProductShortUiModel,
    clickAction: (Info.ProductShortUiModel) -> Unit,
) {
    // All three springs use stiffness 400, so fade-in, fade-out and reordering move at the same
    // pace. The placement spring takes the IntOffset visibility threshold because placement
    // animates integer pixel offsets.
    Box(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .height(86.dp)
            .background(colorResource(R.color.white), RectangleShape)
            .animateItem(
                fadeInSpec = spring(
                    stiffness = 400f,
                ),
                placementSpec = spring(
                    stiffness = 400f,
                    visibilityThreshold = IntOffset.VisibilityThreshold,
                ),
                fadeOutSpec = spring(
                    stiffness = 400f,
                ),
            ),
    ) {
        // The 76dp image starts at 7dp, so it spans 7 to 83dp. The text column starts at 93dp,
        // which leaves a 10dp gap. Centred in the 86dp box, the image has 5dp above and below it.
        AsyncImage(
            model = product.image,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 7.dp)
                .size(76.dp)
                .clip(RoundedCornerShape(10.dp)),
        )
        // The column overlays the image inside the Box rather than sitting beside it in a Row. Its
        // 93dp start padding is what keeps the text clear of the image.
        Column(
            modifier = Modifier
                .padding(start = 93.dp, top = 4.dp, bottom = 8.dp)
                .fillMaxWidth(),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // This is the only weighted child in the Row, so the name takes all the width the
                // help icon leaves. The value 2f has no effect beyond that.
                Text(
                    modifier = Modifier
                        .weight(2f)
                        .align(Alignment.CenterVertically),
                    fontSize = 11.sp,
                    color = colorResource(R.color.black),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    text = product.name,
                )
                // clickable comes after padding, size and clip, so the tap target and ripple cover
                // only the 12 by 13dp glyph with rounded corners.
                Icon(
                    painter = painterResource(R.drawable.help_cutlery),
                    contentDescription = null,
                    tint = colorResource(R.color.darkgrey),
                    modifier = Modifier
                        .padding(top = 4.dp, end = 16.dp)
                        .size(width = 12.dp, height = 13.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(),
                            onClick = { clickAction(product) },
                        ),
                )
            }
            // The unit price is formatted by floatToString, followed by the ruble sign and the
            // per-piece suffix.
            Text(
                modifier = Modifier.fillMaxWidth(),
                fontSize = 12.sp,
                color = colorResource(R.color.darkgrey),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                text = "${floatToString(product.price)} \u20BD за 1 шт"

            )
            Row(
                modifier = Modifier
                    .padding(
                        top = 12.dp,
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // with makes the quantity the receiver, and remember(this) creates a fresh state
                // whenever the quantity differs. For example, after the caller applies an
                // increment from 2 to 3, the row recomposes and the counter shows 3. Nothing in
                // this function writes to the state.
                val state = with(product.quantity) {
                    remember(this) { mutableIntStateOf(this) }
                }
                // Keyed on totalPrice, the label string is built once for each distinct total
                // rather than on every recomposition.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(R.color.black),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    text = remember(product.totalPrice) { "${floatToString(product.totalPrice)} ₽" },
                )

                // The stepper is 29 + 46 + 29 = 104dp, which exactly fills the fixed width, so End
                // arrangement only matters if those sizes change.
                Row(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .width(104.dp)
                        .align(Alignment.CenterVertically),
                    horizontalArrangement = Arrangement.End,

                    ) {
                    // onClick first writes the remembered count back into the passed product's
                    // quantity. It then sends a copy with the quantity lowered by one, so a count
                    // of 3 sends 2. No lower bound is applied here: 1 sends 0 and 0 sends -1, and
                    // the caller decides what those mean. While isDisabled is true, clickable
                    // shows no ripple and sends nothing. The padding after clickable only insets
                    // the drawn glyph, and the tap area stays the whole 29dp square.
                    Icon(
                        painter = painterResource(R.drawable.baseline_remove_24),
                        contentDescription = null,
                        tint = colorResource(R.color.black),
                        modifier = Modifier
                            .size(29.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .background(colorResource(R.color.grey), RectangleShape)
                            .clickable(
                                interactionSource = remember (::MutableInteractionSource),
                                indication = ripple(color = colorResource(R.color.lightGrey)),
                                enabled = !isDisabled,
                                onClick = {
                                    product.quantity = state.value
                                    clickAction(product.copy(quantity = product.quantity.dec()))
                                },
                            )
                            .padding(start = 10.dp)
                    )
                    // This 46dp column stacks the count above its unit label, centred between the
                    // two buttons.
                    Column(
                        modifier = Modifier
                            .width(46.dp)
                            .align(Alignment.CenterVertically),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The count is read from the remembered state, so it shows
                        // product.quantity as of the last time that key changed.
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            fontSize = 13.sp,
                            color = colorResource(R.color.black),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            text = state.intValue.toString(),
                        )
                        Text(
                            fontSize = 9.sp,
                            color = colorResource(R.color.black),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            text = "шт"
                        )
                    }
                    // This mirrors the minus button: the count goes back into product.quantity,
                    // then a copy one higher is sent, so 3 sends 4. No upper bound is applied.
                    // padding(10) comes after clickable, so it insets the glyph on every side
                    // without shrinking the tap square.
                    Icon(
                        painter = painterResource(R.drawable.baseline_add_24),
                        contentDescription = null,
                        tint = colorResource(R.color.black),
                        modifier = Modifier
                            .size(29.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .background(colorResource(R.color.grey), RectangleShape)
                            .clickable(
                                interactionSource = remember (::MutableInteractionSource),
                                indication = ripple(color = colorResource(R.color.lightGrey)),
                                enabled = !isDisabled,
                                onClick = {
                                    product.quantity = state.value
                                    clickAction(product.copy(quantity = product.quantity.inc()))
                                },
                            )
                            .padding(10.dp)
                    )
                }
            }
            // The spacer adds 10dp below the stepper row inside the fixed 86dp height, on top of
            // the column's 8dp bottom padding.
            Spacer(Modifier.size(10.dp))
        }
    }
}

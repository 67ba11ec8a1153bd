/*
 * Lays out one product row of fixed 86.dp height on white: the image on the left, a column with
 * the name, the unit price and the price, the count on the right, and a bottom divider unless this
 * is the last row. The children are placed inside a Box with explicit align and paddings rather
 * than in a Row. Space is therefore reserved by fixed numbers: the column starts at 86.dp, just
 * past the 76.dp image, and the count takes a 54.dp slot at the end.
 */
package com.galrobex.clean.presentation.orderInfo.redesign.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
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

import coil3.compose.AsyncImage

import com.galrobex.R
import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import com.galrobex.utils.extensions.floatToString

@Composable
fun ProductItem(
    product:  OrderInfoUiModel.ProductShort,
    isLast: Boolean,
    clickAction: (OrderInfoUiModel.ProductShort) -> Unit,
) {
    // With an 86.dp height, the vertically centred 76.dp image leaves 5.dp above and below it;
    // padding comes after the background, so the 26.dp side insets stay white.
    Box(
        modifier = Modifier
            .background(colorResource(id = R.color.white), RectangleShape)
            .padding(horizontal = 26.dp)
            .fillMaxWidth()
            .height(86.dp),
    ) {
        // 1. Фото товара (76×76)
        AsyncImage(
            model = product.image,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .size(76.dp)
                .clip(RoundedCornerShape(10.dp))
        )

        // 2. Название + цена
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(start = 86.dp,top = 6.dp, end = 8.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The name is cut to one line with an ellipsis, bounded by the column's 86.dp start
            // and 8.dp end padding.
            Text(
                text = product.name,
                fontSize = 11.sp,
                color = colorResource(id = R.color.grey),
                modifier = Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1

            )
            // The unit-price line formats product.price with floatToString and appends a fixed
            // suffix string.
            Text(
                text = "${floatToString(product.price)} \u20bd \u0437\u0430 1 \u0448\u0442" ,
                fontSize = 12.sp,
                color = colorResource(id = R.color.rhino),
                modifier = Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1

            )

            // The Spacer is 18.dp in both dimensions, but in this Column only its height adds a
            // gap.
            Spacer(Modifier.size(18.dp))

            // Keyed on product.price, so the formatted string is rebuilt only when the price
            // changes; the line above formats the same value again without caching.
            val priceText = remember(product.price) { "${floatToString(product.price)} \u20bd" }

            // weight(1f) gives this text whatever height remains in the column after the two lines
            // and the spacer, and its 12.dp top padding is taken out of that share.
            Text(
                text = priceText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                color = colorResource(id = R.color.grey),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .weight(1f),
            )
        }

        // 3. Количество — центр справа
        Text(
            text = "${product.count}x",
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            color = colorResource(id = R.color.sulu_green),
            textAlign = TextAlign.Center ,
            modifier = Modifier
                .width(54.dp)
                .align(Alignment.CenterEnd)
        )
        // When isLast is false, a 1.dp rhino-coloured line is aligned to the bottom of the row
        // across the padded width; when it is true, no line is drawn.
        if (!isLast) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(colorResource(id = R.color.rhino), RectangleShape)
            )
        }
    }

}

/*
 * Renders a dark panel with four labelled fields from trainInfo, namely station code, arrival
 * date, wagon number and arrival time, arranged in two rows of two. TrainAddressRow is the shared
 * cell, a grey bold label above a white value, each limited to one line. It takes its size and
 * background from the caller's modifier. TrainInfoSection places four of these cells with equal
 * weights. Missing fields show as empty strings. The white value relies on the dark fill of
 * TrainInfoSection, or of the caller's modifier, to stay readable.
 */
package com.galrobex.clean.presentation.orderInfo.redesign.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel

@Composable
fun TrainAddressRow(modifier: Modifier, title: String, value: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(com.galrobex.R.color.gray_72),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )
        Text(
            text = value,
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(com.galrobex.R.color.white),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            maxLines = 1
        )
    }
}

@Composable
fun TrainInfoSection(trainInfo: OrderInfoUiModel.TrainInfo) {
    // The background is applied before the padding, so the dark fill also covers the 50dp side
    // insets.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(colorResource(com.galrobex.R.color.black_81), RectangleShape)
            .padding(horizontal = 50.dp)
    ) {
        // Spacers of 30, 12 and 32dp set the top gap, the gap between the rows and the bottom gap.
        Spacer(modifier = Modifier.height(30.dp))
        // With weight(1f) on both cells, each row splits evenly, so every cell gets half the
        // panel's inner width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
        ) {
            TrainAddressRow(
                modifier = Modifier.weight(1f),
                title = "Станция доставки:",
                value = trainInfo.codeStation.orEmpty()
            )
            TrainAddressRow(
                modifier = Modifier.weight(1f),
                title = "Дата доставки",
                value = trainInfo.dateArrival.orEmpty()
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
        ) {
            TrainAddressRow(
                modifier = Modifier.weight(1f),
                title = "Номер вагона:",
                value = trainInfo.numberWagon.orEmpty()
            )
            TrainAddressRow(
                modifier = Modifier.weight(1f),
                title = "Время доставки",
                value = trainInfo.timeArrival.orEmpty()
            )
        }
        Spacer(modifier = Modifier.height(32.dp))
    }
}

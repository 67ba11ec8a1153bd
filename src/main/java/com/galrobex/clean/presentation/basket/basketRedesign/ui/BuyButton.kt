/*
 * Draws a full-width orange order button with a white sans-serif label and passes each tap to the
 * caller through clickAction; the button keeps no state of its own.
 */
package com.galrobex.clean.presentation.basket.basketRedesign.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galrobex.R

@Composable
fun BuyButton(
  clickAction: (Unit) -> Unit,
) {
  Button(
    modifier = Modifier
      .padding(horizontal = 15.dp)
      .fillMaxWidth()
      .size(50.dp),
    onClick = { clickAction(Unit) },
    shape = RoundedCornerShape(percent = 35),
    colors = ButtonDefaults.buttonColors(
      containerColor = colorResource(id = R.color.orange_btn_color)
    )
  ) {
    Text(
      text = "ЗАКАЗАТЬ",
      style = TextStyle(
        fontFamily = FontFamily.SansSerif
      ),
      fontSize = 18.sp,
      fontStyle = FontStyle.Normal,
      color = Color.White
    )
  }
}

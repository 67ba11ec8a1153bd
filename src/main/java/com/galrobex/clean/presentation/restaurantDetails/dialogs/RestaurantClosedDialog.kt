package com.galrobex.clean.presentation.restaurantDetails.dialogs

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class RestaurantClosedDialog(context: Context, private val listener: RestaurantClosedDialogListener) {

    interface RestaurantClosedDialogListener {
        fun onClosed()
    }
}

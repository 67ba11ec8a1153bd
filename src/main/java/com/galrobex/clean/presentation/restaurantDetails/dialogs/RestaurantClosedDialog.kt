/*
 * Shows a fullscreen-styled notice, inflated from the invalid-status layout, with a single OK
 * button. That button's click listener gets code 0 and this object, whose public listener field
 * exposes onClosed.
 */
package com.galrobex.clean.presentation.restaurantDetails.dialogs

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import com.galrobex.R
import com.google.android.material.button.MaterialButton
import restaurant.dialogs.RestaurantClickListener

@StabilityInferred(parameters = 0)
class RestaurantClosedDialog(private val context: Context, val listener: RestaurantClosedDialogListener) {

    interface RestaurantClosedDialogListener {
        fun onClosed()
    }

    /**
     * Builds, shows and returns the closed-restaurant notice; its button reports to the listener,
     * which dismisses the returned dialog.
     */
    fun show(): AlertDialog {
        // Inflated without a parent, so the dialog supplies the layout parameters through setView.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_invalid_restaurant_status, null)
        view.findViewById<MaterialButton>(R.id.mb_invalid_restaurant_status_ok)
            .setOnClickListener(RestaurantClickListener(0, this))
        // Builder.show creates and displays the dialog in one call, and cancelable is left at its
        // default.
        return AlertDialog.Builder(context, R.style.FullscreenDialogBaseStyle)
            .setView(view)
            .show()
    }
}

/*
 * Builds and shows a non-cancelable alert from the change-restaurant layout. Each button gets a
 * click listener that receives this dialog object and a numeric code. The confirm button appears
 * only when isChangeAllowed is true. show returns the displayed AlertDialog so the caller can
 * dismiss it later.
 */
package com.galrobex.clean.presentation.restaurantDetails.dialogs

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import com.galrobex.R
import com.galrobex.utils.extensions.hide
import com.galrobex.utils.extensions.show
import com.google.android.material.button.MaterialButton
import restaurant.dialogs.ChangeRestaurantClickListener

@StabilityInferred(parameters = 0)
class ChangeRestaurantDialog(
    private val context: Context,
    private val isChangeAllowed: Boolean,
    val listener: ChangeRestaurantDialogListener
) {

    interface ChangeRestaurantDialogListener {
        fun onConfirm()
        fun onCancel()
    }

    fun show(): AlertDialog {
        val builder = AlertDialog.Builder(
            context,
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_change_restaurant, null)

        val cancel = view.findViewById<MaterialButton>(R.id.cancel)
        // Cancel is always wired, with code 1, so the dialog keeps one working button even when
        // confirm is hidden.
        cancel.setOnClickListener(ChangeRestaurantClickListener(this, 1))

        val confirm = view.findViewById<MaterialButton>(R.id.confirm)
        // When change is not allowed, confirm is hidden and never gets a listener.
        if (isChangeAllowed) {
            confirm.show()
            confirm.setOnClickListener(ChangeRestaurantClickListener(this, 0))
        } else {
            confirm.hide()
        }

        builder.setView(view)

        val dialog = builder.create()
        // Back presses and touches outside the dialog cannot close it, so only the buttons can.
        dialog.setCancelable(false)
        // Set on the builder after the dialog is created, so the dialog itself does not use it
        builder.setOnCancelListener {
            it.dismiss()
        }
        dialog.show()

        return dialog
    }
}

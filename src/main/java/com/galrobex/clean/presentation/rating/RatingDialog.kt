/*
 * Builds a rating prompt from an inflated layout and wires its two buttons to a Listener: rate
 * calls onRateConfirmed, later calls onLater and then cancels the dialog. createDialog shows the
 * dialog before returning it, so the caller gets a dialog that is already on screen.
 */
package com.galrobex.clean.presentation.rating

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.galrobex.R
import com.google.android.material.button.MaterialButton

class RatingDialog(
    val context: Context,
    val listener: Listener
) {
    fun createDialog(): AlertDialog {
        val builder = AlertDialog.Builder(context, R.style.AlertDialogStyle)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_rating, null)
        val rateButton = view.findViewById<MaterialButton>(R.id.buttonRate)
        val closeButton = view.findViewById<MaterialButton>(R.id.buttonLater)

        builder.setView(view)
        val dialog = builder.create()
        dialog.setCancelable(true)
        // Set on the builder after create(), so it only applies to dialogs created later
        builder.setOnCancelListener { listener.onRateConfirmed() }
        dialog.show()

        // The rate button only notifies the listener and leaves the dialog open; closing it is up
        // to the listener.
        rateButton.setOnClickListener { listener.onRateConfirmed() }
        closeButton.setOnClickListener {
            listener.onLater()
            dialog.cancel()
        }
        return dialog
    }

    interface Listener {
        fun onRateConfirmed()
        fun onLater()
    }
}

/*
 * Shows a themed, cancelable information dialog with a single continue button, and reports that
 * button's tap to the caller's ClickListener. The click handler does not dismiss the dialog.
 * showDialog returns the shown AlertDialog so that the caller can close it.
 */
package com.galrobex.clean.presentation.basket

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.galrobex.R
import com.google.android.material.button.MaterialButton

class GetAirportOrderInfoBasketDialog(private val context: Context, val listener: ClickListener) {

    fun showDialog(): AlertDialog {
        val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        val dialogLayout: View = LayoutInflater.from(context).inflate(R.layout.airport_order_info_dialog, null)
        val submitButton = dialogLayout.findViewById<MaterialButton>(R.id.btnConfirm)

        submitButton.setOnClickListener { v: View? ->
            listener.onContinueClicked()
        }

        builder.setView(dialogLayout)
        val alertDialog = builder.create()
        // Cancelling by back press or an outside tap dismisses the dialog without calling the
        // listener.
        alertDialog.setOnCancelListener { it.dismiss() }
        alertDialog.setCancelable(true)
        alertDialog.show()

        return alertDialog
    }

    interface ClickListener {
        fun onContinueClicked()
    }
}

/*
 * Builds and shows a themed, cancelable confirmation dialog from an inflated layout, and forwards
 * its confirm and cancel button taps to the caller's ClickListener. The button handlers do not
 * dismiss the dialog themselves. showDialog returns the shown AlertDialog so that the caller can
 * close it.
 */
package com.galrobex.clean.presentation.basket

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.galrobex.R
import com.google.android.material.button.MaterialButton

class ClearBasketDialog(private val context: Context, val listener: ClickListener) {

    fun showDialog(): AlertDialog {
        val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        // The view is inflated without a parent because the AlertDialog supplies its own window.
        val dialogLayout: View = LayoutInflater.from(context).inflate(R.layout.clear_basket_dialog, null)
        val clearBasketButton = dialogLayout.findViewById<MaterialButton>(R.id.btnConfirm)
        val cancelButton = dialogLayout.findViewById<MaterialButton>(R.id.cancelButton)

        clearBasketButton.setOnClickListener { v: View? ->
            listener.onConfirmClear()
        }

        cancelButton.setOnClickListener { v: View? ->
            listener.onCancelClear()
        }

        builder.setView(dialogLayout)
        val alertDialog = builder.create()
        // A back press or an outside tap cancels the dialog, and this listener then dismisses it.
        alertDialog.setOnCancelListener { it.dismiss() }
        alertDialog.setCancelable(true)
        alertDialog.show()

        return alertDialog
    }

    interface ClickListener {
        fun onConfirmClear()
        fun onCancelClear()
    }
}

/*
 * Shows a cancelable info dialog and returns it. Both cancelling and tapping OK report
 * onPromoDismissed to the listener. Tapping OK does not close the dialog itself.
 */
package com.galrobex.clean.presentation.orderCreation.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.galrobex.R
import com.google.android.material.button.MaterialButton

class PromoInfoDialog(val context: Context, val listener: ClickListener) {

    fun showPromoInfoDialog(): AlertDialog {

        val builder = AlertDialog.Builder(context, R.style.CustomDialog)

        val view =
                LayoutInflater.from(context).inflate(R.layout.dialog_promo_info, null)

        builder.setView(view)

        val alertDialog = builder.create()

        alertDialog.apply {

            setOnCancelListener { listener.onPromoDismissed() }

            setCancelable(true)

            show()
        }

        val okBtn = view.findViewById<MaterialButton>(R.id.btn_ok)

        okBtn.setOnClickListener {
            // This can be called more than once if OK is tapped repeatedly, because the dialog
            // stays open.
            listener.onPromoDismissed()
        }

        return alertDialog
    }

    interface ClickListener {

        fun onPromoDismissed()
    }
}

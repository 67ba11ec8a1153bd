/*
 * Builds and shows an AlertDialog from a custom layout and forwards its yes, no and cancel actions
 * to a ClickListener. The fragment in this package passes itself as that listener. The buttons do
 * not close the dialog themselves, so the listener must dismiss it.
 */
package com.galrobex.clean.presentation.chooseStation

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.galrobex.R
import com.galrobex.clean.presentation.chooseStation.ClearBasketByOrderInfoDialog.ClickListener
import com.google.android.material.button.MaterialButton

class ClearBasketByOrderInfoDialog(
    private val context: Context,
    @JvmField val clickListener: ClickListener
) {

    /**
     * Shows the dialog before returning it, so callers need not call show(). Each call inflates a
     * new view and builds a new dialog.
     */
    fun create(): AlertDialog {
        val builder = AlertDialog.Builder(context, R.style.ThemeOverlay_GalrobexApp_Dialog)

        // The root is null because the view is attached through setView rather than a parent.
        val customView = LayoutInflater.from(context).inflate(R.layout.dialog_clear_basket_info, null)

        val yesButton = customView.findViewById<MaterialButton>(R.id.yesButton)
        val noButton = customView.findViewById<MaterialButton>(R.id.noButton)

        yesButton.setOnClickListener {
            clickListener.onClearBasket()
        }

        noButton.setOnClickListener {
            clickListener.onKeepBasket()
        }

        builder.setView(customView)

        // Create and show the dialog.
        val dialog = builder.create().apply {
            // Cancelling the dialog, such as with the back button, calls onDismiss. The yes and no
            // buttons do not trigger it.
            setOnCancelListener { clickListener.onDismiss() }
            setCancelable(true)
        }
        dialog.show()

        return dialog
    }

    /**
     * Implemented by ChooseStationFragment, which ChooseStationFragmentCallback passes in as the
     * listener.
     */
    interface ClickListener {
        fun onClearBasket()
        fun onKeepBasket()
        fun onDismiss()
    }
}

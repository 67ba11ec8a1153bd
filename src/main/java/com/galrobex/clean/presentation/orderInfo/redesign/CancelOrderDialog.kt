/*
 * Holds the listener that receives the cancel-order dialog's confirm and dismiss choices.
 */
package com.galrobex.clean.presentation.orderInfo.redesign

import android.content.Context

class CancelOrderDialog(
    context: Context,
    val clickListener: ClickListener
) {
    interface ClickListener {
        fun onCancelConfirmed()
        fun onDismissRequested()
    }
}

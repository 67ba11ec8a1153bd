/*
 * Holds a context and a Listener that receives exit confirmation.
 */
package com.galrobex.clean.presentation.profile

import android.content.Context

class ExitDialog(context: Context, val listener: Listener) {

    interface Listener {
        fun onExitConfirm()
    }
}

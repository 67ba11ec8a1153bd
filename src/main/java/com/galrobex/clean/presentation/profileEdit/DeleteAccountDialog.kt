/*
 * Carries a listener that receives the user's confirm or cancel choice on account deletion.
 */
package com.galrobex.clean.presentation.profileEdit

import android.content.Context

class DeleteAccountDialog(context: Context, val listener: Listener) {
    interface Listener {
        fun onConfirm()
        fun onCancel()
    }
}

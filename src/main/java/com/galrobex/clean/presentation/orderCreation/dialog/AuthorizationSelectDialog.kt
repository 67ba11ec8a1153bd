/*
 * Builds, shows and returns a cancelable dialog with login and register buttons. Both buttons are
 * wired to AuthorizationDialogClickListener, which gets this object and the index 0 or 1.
 * Cancelling the dialog, for example with a back press, reports onSkipClick to the listener.
 */
package com.galrobex.clean.presentation.orderCreation.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.galrobex.R
import com.google.android.material.button.MaterialButton
import order.authorization.AuthorizationDialogClickListener

class AuthorizationSelectDialog(
    val context: Context,
    val listener: ClickListener
) {

    fun showAuthorizationDialog(): AlertDialog {

        val builder = AlertDialog.Builder(context, R.style.CustomDialog)

        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_select_authorization, null)

        builder.setView(view)

        val alertDialog = builder.create()

        alertDialog.apply {

            // Only cancellation reaches onSkipClick; a plain dismiss does not go through this
            // listener.
            setOnCancelListener { listener.onSkipClick() }

            setCancelable(true)

            // The dialog is shown before the buttons are found; the lookups go to the inflated
            // view, so they work either way, and the returned dialog is already visible.
            show()
        }

        val loginBtn = view.findViewById<MaterialButton>(R.id.button_login)

        val registerBtn = view.findViewById<MaterialButton>(R.id.button_register)

        // Login asks for authorization, the other button goes on without it; neither dismisses
        // the dialog.
        loginBtn.setOnClickListener(AuthorizationDialogClickListener(this, 0))

        registerBtn.setOnClickListener(AuthorizationDialogClickListener(this, 1))

        return alertDialog
    }

    interface ClickListener {

        fun onAuthorizeClick()

        fun onContinueWithoutAuthorizationClick()

        fun onSkipClick()
    }
}

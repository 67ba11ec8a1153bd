/*
 * Builds and shows a non-cancelable dialog holding the progress layout, then returns it, because
 * only the caller's reference can dismiss it. Each call creates a new dialog.
 */
package com.galrobex.customviews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.galrobex.R

class ProgressDialog(private val context: Context) {

    fun showDialog(): AlertDialog {
        val builder = AlertDialog.Builder(context, R.style.Theme_AppCompat_Dialog)
        val viewGroup: View = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null)
        builder.setView(viewGroup)
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
        return alertDialog
    }

}

/*
 * Shows a non-cancelable dialog that asks for a carriage number and returns it. Done reports the
 * entered text as an Int only when it parses, and Cancel reports onCancel. Neither button
 * dismisses the dialog, so closing it is left to whoever holds the returned instance.
 */
package com.galrobex.clean.presentation.orderCreation.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.galrobex.R
import com.google.android.material.button.MaterialButton

class CarriageNumDialog(val context: Context, val listener: ClickListener) {

    fun showCarriageNumDialog(): AlertDialog {

        val builder = AlertDialog.Builder(context, R.style.CustomDialog)

        val view =
                LayoutInflater.from(context).inflate(R.layout.dialog_select_carriage, null)

        builder.setView(view)

        val alertDialog = builder.create()

        alertDialog.apply {

            setOnCancelListener { listener.onCancel() }

            // A back press does not cancel the dialog, so onCancel normally comes from the Cancel
            // button.
            setCancelable(false)

            show()
        }

        val carriageEt = view.findViewById<EditText>(R.id.et_carriage)

        val doneBtn = view.findViewById<MaterialButton>(R.id.btn_done)

        val cancelBtn = view.findViewById<MaterialButton>(R.id.btn_cancel)

        doneBtn.setOnClickListener {
            if (carriageEt.text.isEmpty()) return@setOnClickListener
            // For example, "12" gives 12, while "12a" or a number beyond Int range gives null and
            // the tap is ignored.
            val carriageNum = carriageEt.text.toString().toIntOrNull() ?: return@setOnClickListener
            listener.onCarriageNumSelected(carriageNum)
        }

        cancelBtn.setOnClickListener {
            listener.onCancel()
        }

        return alertDialog
    }

    interface ClickListener {

        fun onCarriageNumSelected(carriageNum: Int)

        fun onCancel()
    }
}

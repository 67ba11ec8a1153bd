/*
 * Keeps the caller's Listener for the filling-error dialog; of the constructor arguments, only the
 * listener is stored.
 */
package com.galrobex.clean.presentation.deliverySelector.dialogs

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class FillingErrorDialog(context: Context?, listener: Listener) {
    /**
     * JvmField exposes it to Java as a plain field.
     */
    @JvmField val listener: Listener

    fun interface Listener {
        fun onErrorConfirmed()
    }

    init {
        this.listener = listener
    }
}

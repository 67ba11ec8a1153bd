/*
 * Keeps the caller's Listener, which has contact and close callbacks, for the help dialog; the
 * delivery type and context arguments are not stored.
 */
package com.galrobex.clean.presentation.deliverySelector.dialogs

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.galrobex.models.DeliveryType

@StabilityInferred(parameters = 0)
class HelpDialog(type: DeliveryType?, context: Context?, listener: Listener) {
    interface Listener {
        fun onContactClicked()
        fun onCloseClicked()
    }

    @JvmField val listener: Listener

    init {
        this.listener = listener
    }
}

/*
 * Calls hideKeyboard on the bottom sheet's view whenever the sheet settles collapsed or hidden.
 * Every other state and all sliding are ignored. MapFragment attaches it to the address picker
 * sheet.
 */
package com.galrobex.clean.presentation.map

import android.view.View
import com.galrobex.utils.extensions.hideKeyboard
import com.google.android.material.bottomsheet.BottomSheetBehavior

class MapBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(view: View, state: Int) {
        when (state) {
            BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
                view.hideKeyboard()
            }
            else -> {
            }
        }
    }

    override fun onSlide(view: View, slideOffset: Float) {

    }
}

/*
 * Watches layout passes of the map screen to guess whether the soft keyboard is showing, expanding
 * the address picker bottom sheet when it appears and collapsing it when it goes away.
 */
package com.galrobex.clean.presentation.map

import android.view.ViewTreeObserver
import com.galrobex.utils.extensions.dpToPx
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetLayoutListener(private val fragment: MapFragment) : ViewTreeObserver.OnGlobalLayoutListener {

    private var wasKeyboardOpen = false

    override fun onGlobalLayout() {
        val binding = fragment.binding ?: return
        val activityRoot = binding.rootView
        val bottomSheet = BottomSheetBehavior.from(binding.addressPicker.rootView)
        // The window root height minus the fragment root height is the space taken by the
        // keyboard, and more than 200 dp counts as open.
        val heightDiff = activityRoot.rootView.height - activityRoot.height
        val tolerance = dpToPx(fragment.resources, 200)
        val keyboardOpen = heightDiff > tolerance
        // The sheet state changes only when the keyboard state changes, so repeated layout passes
        // do not reset the sheet.
        if (keyboardOpen == wasKeyboardOpen) return
        wasKeyboardOpen = keyboardOpen
        if (keyboardOpen) bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        else bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}

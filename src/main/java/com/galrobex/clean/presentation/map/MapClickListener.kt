/*
 * Handles map screen clicks with one class whose type picks the action and how context is cast.
 * Types 0 and 1 need a MapFragment, and any other type needs a FragmentMapBinding. A mismatched
 * pair throws ClassCastException.
 */
package com.galrobex.clean.presentation.map

import android.content.Context.INPUT_METHOD_SERVICE
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.galrobex.databinding.FragmentMapBinding
import com.galrobex.utils.extensions.hideKeyboard

/**
 * Map screen clicks: 0 - save the resolved address, 1 - move to the user location,
 * other - focus the address input
 */
class MapClickListener(private val type: Int, private val context: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val vm = (context as MapFragment).viewModel
                vm.saveDeliveryAddress()
            }
            1 -> {
                val fragment = context as MapFragment
                // The view must be non-null here.
                view!!.hideKeyboard()
                // Recentring writes the known user location into targetLocationData, and nothing
                // happens while no user location exists yet.
                val defaultLoc = fragment.viewModel.userLocationData.value
                if (defaultLoc != null)
                    fragment.viewModel.targetLocationData.value = defaultLoc
            }
            else -> {
                val binding = context as FragmentMapBinding
                binding.addressPicker.searchInput.apply {
                    // Inside apply, context resolves to the input view's Context and not to the
                    // constructor argument. Focus is requested first, so the keyboard opens for
                    // the search input.
                    requestFocus()
                    (context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
    }
}

/*
 * Margin helpers that write new margins back into the view's existing layout params.
 */
package com.galrobex.utils.extensions

import android.view.View
import android.view.ViewGroup

/**
 * The cast throws if the view's layout params are not MarginLayoutParams. Reassigning layoutParams
 * makes the view lay out again with the new margins.
 */
fun View.setMargins(l: Int, t: Int, r: Int, b: Int) {
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.setMargins(l, t, r, b)
    this.layoutParams = layoutParams
}

// Omitted sides keep the view's current margins
fun View.setMarginsPartial(
    left: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    right: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
) {
    // For example, setMarginsPartial(top = 8) sets top to 8 and keeps the current left, right and
    // bottom margins.
    setMargins(left, top, right, bottom)
}

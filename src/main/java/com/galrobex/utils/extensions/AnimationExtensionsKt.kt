package com.galrobex.utils.extensions

import android.view.View

/**
 * Fades the view out, runs [then] (for example to swap its image) and fades it back in.
 */
fun View.animateAndThen(then: () -> Any?) {
    animate().alpha(0f).setDuration(150).withEndAction {
        then()
        animate().alpha(1f).setDuration(150)
    }
}

/*
 * Invoking it sets the view to GONE, so the view also gives up its layout space.
 */
package app.animation

import android.view.View

/**
 * Run when a hiding animation ends or is cancelled: takes the view out of the layout.
 */
class HideAnimationListener(val view: View, val mode: Int) : () -> Unit {

    override fun invoke() {
        view.visibility = View.GONE
    }
}

/*
 * Wraps a no-argument action as an Animator function that runs it whatever the mode.
 */
package app.animation

import android.animation.Animator

class AnimatorCallback(val action: () -> Unit, val mode: Int): (Animator) -> Unit {

    override fun invoke(animator: Animator) {
        when(mode) {
            0 -> action.invoke()
            else -> action.invoke()
        }
    }
}

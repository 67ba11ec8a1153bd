/*
 * Copies each frame's animated value from a ValueAnimator onto a view, choosing alpha or uniform
 * scale by the mode fixed at construction.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View

// Modes 1..4 animate the view's alpha; any other mode animates its scale.
class ViewAnimationUpdater(
    val view: View,
    val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * The animator must produce Float values; an Int-producing animator, such as one built with
     * ofInt, makes the cast throw ClassCastException.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(mode) {
            0 -> {
                // Both axes get the same value, so the view resizes evenly; for example, 0.5f
                // halves its width and height.
                view.scaleX = animation.animatedValue as Float
                view.scaleY = animation.animatedValue as Float
            }
            1 -> view.alpha = animation.animatedValue as Float
            2 -> view.alpha = animation.animatedValue as Float
            3 -> view.alpha = animation.animatedValue as Float
            4 -> view.alpha = animation.animatedValue as Float
            else -> {
                view.scaleX = animation.animatedValue as Float
                view.scaleY = animation.animatedValue as Float
            }
        }
    }
}

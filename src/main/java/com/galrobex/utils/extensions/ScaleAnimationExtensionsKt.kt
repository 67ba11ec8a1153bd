/*
 * Pop-in and pop-out helpers: each drives a 500 ms ValueAnimator through a small overshoot and
 * hands every frame's value to a ViewAnimationUpdater for the view, while hiding also wires one
 * HideAnimationListener into the animator's end and cancel callbacks.
 */
package com.galrobex.utils.extensions

import android.animation.ValueAnimator
import android.view.View
import androidx.core.animation.doOnCancel
import androidx.core.animation.doOnEnd
import app.animation.AnimatorCallback
import app.animation.HideAnimationListener
import app.animation.ViewAnimationUpdater

/**
 * Shows the view and scales it up from nothing, slightly past full size and back, over 500 ms.
 */
fun View.showWithScaleAnimation() {
    show()
    ValueAnimator.ofFloat(0F, 1.1F, 1F).apply {
        duration = 500L
        addUpdateListener(ViewAnimationUpdater(this@showWithScaleAnimation, 0))
        start()
    }
}

/**
 * Scales the view slightly up and then down to nothing over 500 ms, and takes it out of the
 * layout when the animation ends or is cancelled.
 */
fun View.hideWithScaleAnimation() {
    // One listener instance is wrapped twice below, so a cancelled hide runs the same final step
    // as one that plays to its end.
    val hideAction = HideAnimationListener(this, 3)
    ValueAnimator.ofFloat(1F, 1.1F, 0F).apply {
        duration = 500L
        doOnEnd(AnimatorCallback(hideAction, 0))
        doOnCancel(AnimatorCallback(hideAction, 0))
        addUpdateListener(ViewAnimationUpdater(this@hideWithScaleAnimation, 0))
        start()
    }
}

/*
 * Fade helpers built on the view's property animator: animateChange chains a fade-out, the
 * caller's change and a fade-in, while fadeOut and fadeIn each run one half of that on their own,
 * sharing the same default duration.
 */
@file:JvmName("AnimationExtensionsKt")

package com.galrobex.utils.extensions

import android.view.View
import android.widget.TextView

/**
 * How long each half of a change animation and a fade-out take, in milliseconds.
 */
const val FADE_DURATION = 300L

/**
 * Fades the view out, runs change (for example setting its text) while it is hidden, then fades it
 * back in.
 */
fun View.animateChange(change: () -> Unit) {
    animate().alpha(0f).setDuration(FADE_DURATION).withEndAction {
        // The change runs in the end action, so it happens after the view has reached full
        // transparency and stays hidden from the user.
        change()
        animate().alpha(1f).setDuration(FADE_DURATION)
    }
}

/**
 * The same fade-out, change and fade-in as animateChange, for a text view whose text changes.
 */
fun TextView.animateTextChange(change: () -> Unit) = animateChange(change)

/**
 * Fades the view to transparent over duration milliseconds, then runs onEnd.
 */
@JvmOverloads
fun View.fadeOut(duration: Long = FADE_DURATION, onEnd: () -> Unit = {}) {
    animate().alpha(0f).setDuration(duration).withEndAction { onEnd() }
}

/**
 * Shows the view and fades it in from transparent over duration milliseconds.
 */
@JvmOverloads
fun View.fadeIn(duration: Long = FADE_DURATION) {
    // Alpha is set to zero before the view is made visible, so the view does not flash at full
    // opacity before the fade starts.
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(duration)
}

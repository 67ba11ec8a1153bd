/*
 * Repeat listener that moves the view's activeIndex along, which the update listener then reads to
 * choose the dot it animates.
 */
package com.galrobex.customviews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ThreeDotsProgressView$2 extends AnimatorListenerAdapter {
    public final com.galrobex.customviews.ThreeDotsProgressView view;
    /**
     * Starts true so the first repeat, at the end of the first forward pass, flips the flag
     * without advancing.
     */
    public boolean repeatFlag = true;

    public ThreeDotsProgressView$2(com.galrobex.customviews.ThreeDotsProgressView view) {
        this.view = view;
    }

    // Moves to the next dot every second repeat, i.e. once per forward and reverse pass
    @Override
    public final void onAnimationRepeat(Animator animation) {
        if (!this.repeatFlag) {
            this.view.activeIndex++;
            // Wraps after the last dot: with three dots, index 2 becomes 3, which is reset to 0.
            if (this.view.activeIndex >= this.view.dots.length) {
                this.view.activeIndex = 0;
            }
        }

        this.repeatFlag = !this.repeatFlag;
    }
}

/*
 * Per-frame update listener for the three-dots animation: it blends the active dot's color and
 * size by the animator's fraction, puts every other dot back to rest, then invalidates the view so
 * onDraw repaints from the DotState array.
 */
package com.galrobex.customviews;

import android.animation.ValueAnimator;

class ThreeDotsProgressView$1 implements ValueAnimator.AnimatorUpdateListener {
    public final com.galrobex.customviews.ThreeDotsProgressView view;

    public ThreeDotsProgressView$1(com.galrobex.customviews.ThreeDotsProgressView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int activeIndex = this.view.activeIndex;
        float value = animation.getAnimatedFraction();
        int i = 0;

        for(int count = this.view.dots.length; i < count; ++i) {
            ThreeDotsProgressView.DotState dot = this.view.dots[i];
            if (i == activeIndex) {
                // Interpolate each ARGB channel from the inactive to the active color
                int startA = this.view.inactiveColor >> 24 & 255;
                int startR = this.view.inactiveColor >> 16 & 255;
                int startG = this.view.inactiveColor >> 8 & 255;
                int startB = this.view.inactiveColor & 255;
                int endA = this.view.activeColor >> 24 & 255;
                int endR = this.view.activeColor >> 16 & 255;
                int endG = this.view.activeColor >> 8 & 255;
                int endB = this.view.activeColor & 255;
                // Each channel moves linearly, for example alpha 128 toward 255 at fraction 0.5
                // gives 128 + (int)(127 * 0.5) = 191, and the four channels are shifted back into
                // one ARGB int.
                dot.color = (startA + (int)((float)(endA - startA) * value)) << 24 | (startR + (int)((float)(endR - startR) * value)) << 16 | (startG + (int)((float)(endG - startG) * value)) << 8 | startB + (int)((float)(endB - startB) * value);
                // Size grows from dotDiameter toward dotSpacing: with diameter 10, spacing 20 and
                // fraction 0.5 the dot is (20 - 10) * 0.5 + 10 = 15 pixels.
                dot.size = (int)((float)(this.view.dotSpacing - this.view.dotDiameter) * value + this.view.dotDiameter);
            } else {
                // Resetting the other dots on every frame makes the previously active dot snap
                // back to rest as soon as activeIndex moves on.
                dot.color = this.view.inactiveColor;
                dot.size = this.view.dotDiameter;
            }
        }

        this.view.invalidate();
    }
}

/*
 * Redraws a wave on each ValueAnimator frame. It restarts the path at startX and redraws every
 * stored point, scaled by the animation's progress. It then adds one new sine-based point and
 * moves the tip rectangle onto it. Points pile up in drawer.f, so each frame draws one more than
 * the last.
 */
package app.wave

import android.animation.ValueAnimator
import com.mckrpk.animatedprogressbar.WaveDrawer
import kotlin.jvm.internal.Ref
import kotlin.math.sin

class WaveUpdateListener(
    val drawer: WaveDrawer,
    val startX: Float,
    val offset: Ref.FloatRef,
    val scrollSpeed: Float,
    val reversed: Boolean,
    val amplitude: Float
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        drawer.c.rewind()
        drawer.c.moveTo(startX, drawer.h)
        val valueInside = animation.animatedValue as Float
        // 15.707964 is 5π
        val glueCoefficient = valueInside / 15.707964f

        drawer.f.forEachIndexed { i, point ->
            val k = i / drawer.f.size.toFloat()
            // Stored heights shrink linearly as glueCoefficient grows. At coefficient 0.5 and k
            // 0.5, a stored b of 10 adds 2.5 to h.
            drawer.c.lineTo(point.a, (1 - glueCoefficient) * point.b * k + drawer.h)
        }
        val newOffset = scrollSpeed * glueCoefficient
        // Writing into the shared FloatRef lets any holder of the same box read this frame's
        // offset.
        offset.element = newOffset
        val newStartX = startX + newOffset
        // reversed negates the angle, which flips the sign. At valueInside π/2 with amplitude 8
        // this gives 8, or -8 when reversed.
        val newStartY = amplitude * sin(if (reversed) -valueInside.toDouble() else valueInside.toDouble()).toFloat()

        val currentGlue = (1 - glueCoefficient) * newStartY + drawer.h
        // The point is added after the loop, so it is drawn this frame only by the lineTo below.
        drawer.f.add(WaveDrawer.MutablePoint().apply {
            a = newStartX
            b = newStartY
        })
        drawer.c.lineTo(newStartX, currentGlue)

        // The rectangle is a square centred on the new tip, reaching drawer.b.j out on each side.
        with(drawer.b.j) {
            drawer.waveTipRect.top = currentGlue - this
            drawer.waveTipRect.bottom = currentGlue + this
            drawer.waveTipRect.left = newStartX - this
            drawer.waveTipRect.right = newStartX + this
        }
        drawer.a.invalidate()
    }

}

/*
 * Custom view that draws three dots in a row and highlights one at a time. It owns a ValueAnimator
 * running a 0 to 1 fraction forward and back forever; one listener recolors and resizes the dots
 * from that fraction, another moves activeIndex along, and onDraw only paints the shared DotState
 * array. The animation starts when the view is built or attached while visible, and is cancelled
 * and dropped when hidden or detached.
 */
package com.galrobex.customviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.galrobex.R;

public class ThreeDotsProgressView extends View {
    /**
     * Fixed at three entries; onMeasure separately hard-codes a width of three slots.
     */
    public final DotState[] dots;
    public final int dotDiameter;
    // Width of each dot's slot; also the full size the active dot grows to.
    public final int dotSpacing;
    public final Paint paint;
    public final int inactiveColor;
    public final int activeColor;
    public final int animationDuration;

    public int activeIndex;
    public ValueAnimator animator;

    public ThreeDotsProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        Resources resources = context.getResources();

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ThreeDotsProgressView);
        // Attributes are read by index in the styleable array, each falling back to a resource
        // default; the pass duration falls back to 200 ms.
        dotDiameter = attributes.getDimensionPixelSize(3, resources.getDimensionPixelSize(R.dimen.three_dots_size_default));
        dotSpacing = attributes.getDimensionPixelSize(2, resources.getDimensionPixelSize(R.dimen.three_dots_size_active));
        inactiveColor = attributes.getColor(1, resources.getColor(R.color.three_dots_inactive));
        activeColor = attributes.getColor(0, resources.getColor(R.color.three_dots_active));
        animationDuration = attributes.getInteger(4, 200);
        attributes.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        dots = new DotState[3];
        for (int i = 0; i < dots.length; i++) {
            DotState dot = new DotState();
            dot.color = inactiveColor;
            dot.size = dotDiameter;
            dots[i] = dot;
        }

        // A visible view begins animating here, before it is attached to a window.
        if (getVisibility() == VISIBLE) startAnimation();
    }

    public final void startAnimation() {
        // Cancelling any running animator first means repeated calls, such as
        // setVisibility(VISIBLE) on an already visible view, never leave two animators driving the
        // dots.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(animationDuration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(new ThreeDotsProgressView$1(this));
        animator.addListener(new ThreeDotsProgressView$2(this));
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The null check keeps an animator started in the constructor from being replaced on
        // attach.
        if (animator == null && getVisibility() == VISIBLE) startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the reference lets a later attach start a fresh animation.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        for (int i = 0; i < dots.length; i++) {
            DotState dot = dots[i];
            paint.setColor(dot.color);
            // Each dot is centred in its own slot of width dotSpacing: with spacing 20 the centres
            // sit at x = 10, 30 and 50, all at y = 10.
            int cx = i * dotSpacing + dotSpacing / 2;
            int cy = dotSpacing / 2;
            int radius = dot.size / 2;
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's constraints and sizes from three slots across and one slot high.
        int width = dotSpacing * 3;
        int height = dotSpacing;

        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setVisibility(int visibility) {
        if (visibility == VISIBLE) startAnimation();
        else if (animator != null) {
            animator.cancel();
            animator = null;
        }

        super.setVisibility(visibility);
    }

    public static final class DotState {
        public int color;
        public int size;
    }
}

// Stand-in for AnimatedProgressBar (com.mckrpk.animatedprogressbar), which the registry does not
// serve: a plain horizontal progress bar (0 to 100 unless set otherwise), without the wave animation.
package com.mckrpk.animatedprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AnimatedProgressBar extends ProgressBar {
    public AnimatedProgressBar(Context context) {
        this(context, null);
    }

    public AnimatedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}

package com.galrobex.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mckrpk.animatedprogressbar.AnimatedProgressBar;

/**
 * Holds a layout, a progress bar and start and end labels for an order's time span.
 */
public final class ItemOrderInfoTimeBinding implements ViewBinding {
    public final ConstraintLayout timeLayout;
    public final AnimatedProgressBar timeProgressBar;
    public final TextView timeEnd, timeStart;

    /**
     * Start and end share a type, so passing them swapped compiles but shows them reversed.
     */
    public ItemOrderInfoTimeBinding(ConstraintLayout timeLayout, AnimatedProgressBar timeProgressBar, TextView timeStart, TextView timeEnd) {
        this.timeLayout = timeLayout;
        this.timeProgressBar = timeProgressBar;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
    }
}

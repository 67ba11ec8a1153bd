/*
 * Binds item_order_info_time, a ConstraintLayout row holding an AnimatedProgressBar and start and
 * end time texts. inflate hands the root to bind, which finds the bar first, then the two texts,
 * and throws naming the first one that is missing.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.mckrpk.animatedprogressbar.AnimatedProgressBar;

public final class ItemOrderInfoTimeBinding implements ViewBinding {
    public final ConstraintLayout timeLayout;
    public final AnimatedProgressBar timeProgressBar;
    public final TextView timeEnd, timeStart;

    /**
     * The constructor order, progress bar then start then end, differs from the field declaration,
     * which declares timeEnd before timeStart.
     */
    public ItemOrderInfoTimeBinding(ConstraintLayout timeLayout, AnimatedProgressBar timeProgressBar, TextView timeStart, TextView timeEnd) {
        this.timeLayout = timeLayout;
        this.timeProgressBar = timeProgressBar;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
    }

    @Override
    public ConstraintLayout getRoot() {
        return timeLayout;
    }

    public static ItemOrderInfoTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached, with the parent only lending layout parameters, then adds the view
     * through addView when attachToParent is true. Passing a null parent with true throws.
     */
    public static ItemOrderInfoTimeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_info_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every child in a fixed order and reports the first one that is absent.
     */
    public static ItemOrderInfoTimeBinding bind(View rootView) {
        int id;
        // Lookups go bar, start, end, and each sets id first. So when time_start is missing, the
        // message names time_start even though the bar was found.
        missingId: {
            id = R.id.time_progress_bar;
            AnimatedProgressBar timeProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (timeProgressBar == null) {
                break missingId;
            }

            id = R.id.time_start;
            TextView timeStart = ViewBindings.findChildViewById(rootView, id);
            if (timeStart == null) {
                break missingId;
            }

            id = R.id.time_end;
            TextView timeEnd = ViewBindings.findChildViewById(rootView, id);
            if (timeEnd == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all three lookups succeed.
            return new ItemOrderInfoTimeBinding((ConstraintLayout) rootView, timeProgressBar,
                    timeStart, timeEnd);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

package com.galrobex.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a layout with title, value and note text for one order detail row.
 */
public final class ItemOrderInfoBodyBinding implements ViewBinding {
    public final ConstraintLayout bodyLayout;
    public final TextView bodyNote, bodyTitle, bodyValue;

    /**
     * Order is layout, title, value, note; the three TextViews share a type, so a swap compiles
     * silently.
     */
    public ItemOrderInfoBodyBinding(ConstraintLayout bodyLayout, TextView bodyTitle, TextView bodyValue, TextView bodyNote) {
        this.bodyLayout = bodyLayout;
        this.bodyTitle = bodyTitle;
        this.bodyValue = bodyValue;
        this.bodyNote = bodyNote;
    }
}

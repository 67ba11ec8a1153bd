/*
 * Binds item_order_info_body, a ConstraintLayout row with a title, a value and a note. inflate
 * passes the new root to bind, which finds the three text views in that order and throws naming
 * the first one that is missing.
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

public final class ItemOrderInfoBodyBinding implements ViewBinding {
    public final ConstraintLayout bodyLayout;
    public final TextView bodyNote, bodyTitle, bodyValue;

    /**
     * Parameters come as title, value, note, unlike the field declaration, which lists the note
     * first.
     */
    public ItemOrderInfoBodyBinding(ConstraintLayout bodyLayout, TextView bodyTitle, TextView bodyValue, TextView bodyNote) {
        this.bodyLayout = bodyLayout;
        this.bodyTitle = bodyTitle;
        this.bodyValue = bodyValue;
        this.bodyNote = bodyNote;
    }

    @Override
    public ConstraintLayout getRoot() {
        return bodyLayout;
    }

    public static ItemOrderInfoBodyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters during inflation. The view is added with addView
     * afterwards, only when attachToParent is true, and a null parent then throws.
     */
    public static ItemOrderInfoBodyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_info_body, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every child in a fixed order and reports the first one that is absent.
     */
    public static ItemOrderInfoBodyBinding bind(View rootView) {
        int id;
        // id is set before every lookup so that the error path can report it. If body_value is
        // absent, id holds body_value and body_note is never searched.
        missingId: {
            id = R.id.body_title;
            TextView bodyTitle = ViewBindings.findChildViewById(rootView, id);
            if (bodyTitle == null) {
                break missingId;
            }

            id = R.id.body_value;
            TextView bodyValue = ViewBindings.findChildViewById(rootView, id);
            if (bodyValue == null) {
                break missingId;
            }

            id = R.id.body_note;
            TextView bodyNote = ViewBindings.findChildViewById(rootView, id);
            if (bodyNote == null) {
                break missingId;
            }

            return new ItemOrderInfoBodyBinding((ConstraintLayout) rootView, bodyTitle, bodyValue,
                    bodyNote);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

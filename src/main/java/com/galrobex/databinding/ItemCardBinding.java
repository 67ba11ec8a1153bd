/*
 * Binds a saved card row, a FrameLayout root holding a FrameLayout, a LinearLayout, an image view,
 * two TextViews and a SwitchCompat, to typed final fields. inflate builds the row detached,
 * attaches it on request, and passes it to bind. bind fills the fields only after every child is
 * found, so its result never has a null view. A missing child is reported by resource name through
 * NullPointerException.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;

/**
 * One saved card: the delete area under the row, and the row with the logo, bank, number and
 * the switch that makes the card the active one.
 */
public final class ItemCardBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * Both this and cardContentContainer are looked up from the root, so code can work with either
     * container without walking the hierarchy.
     */
    public final FrameLayout deleteBtnContainer;

    public final LinearLayout cardContentContainer;

    public final AppCompatImageView logo;

    public final TextView bankName;

    public final TextView pan;

    public final SwitchCompat cardSwitch;

    /**
     * Stores the seven references with no checks; non-null fields are guaranteed only when bind is
     * the caller.
     */
    public ItemCardBinding(FrameLayout rootView, FrameLayout deleteBtnContainer, LinearLayout cardContentContainer, AppCompatImageView logo, TextView bankName, TextView pan, SwitchCompat cardSwitch) {
        this.rootView = rootView;
        this.deleteBtnContainer = deleteBtnContainer;
        this.cardContentContainer = cardContentContainer;
        this.logo = logo;
        this.bankName = bankName;
        this.pan = pan;
        this.cardSwitch = cardSwitch;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout unattached, then adds it to the parent only when asked.
     */
    public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false here keeps root as the card row itself; inflate with true would return the parent,
        // which bind could not use.
        View root = inflater.inflate(R.layout.item_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child in a fixed order. The first one that is absent stops the
     * search, and its resource name is reported.
     */
    public static ItemCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.delete_btn_container;
            // Assignment casts the generic lookup to FrameLayout, so a view of another class under
            // this id throws ClassCastException instead of breaking out.
            FrameLayout deleteBtnContainer = ViewBindings.findChildViewById(rootView, id);
            if (deleteBtnContainer == null) {
                break missingId;
            }

            id = R.id.card_content_container;
            LinearLayout cardContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardContentContainer == null) {
                break missingId;
            }

            id = R.id.logo;
            AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.bank_name;
            TextView bankName = ViewBindings.findChildViewById(rootView, id);
            if (bankName == null) {
                break missingId;
            }

            id = R.id.pan;
            TextView pan = ViewBindings.findChildViewById(rootView, id);
            if (pan == null) {
                break missingId;
            }

            // Example: with every view present except card_switch, five lookups succeed, id is
            // left at card_switch, and the exception names it.
            id = R.id.card_switch;
            SwitchCompat cardSwitch = ViewBindings.findChildViewById(rootView, id);
            if (cardSwitch == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout.
            return new ItemCardBinding((FrameLayout) rootView, deleteBtnContainer, cardContentContainer, logo, bankName, pan, cardSwitch);
        }
        // Reached only through a break; id still holds the view that was not found.
        String missingId2 = rootView.getResources().getResourceName(id);
        // The resource name is appended to a fixed prefix, so the message identifies the view by
        // name rather than by number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

/*
 * Binds item_simple_title, a ConstraintLayout holding one title text. inflate passes its root to
 * bind, which finds titleText and wraps both views, or throws naming titleText's ID.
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

public final class ItemSimpleTitleBinding implements ViewBinding {
    public final ConstraintLayout titleLayout;

    public final TextView titleText;

    public ItemSimpleTitleBinding(ConstraintLayout titleLayout, TextView titleText) {
        this.titleLayout = titleLayout;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return titleLayout;
    }

    public static ItemSimpleTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters during inflation. addView attaches the view
     * afterwards when asked, so a null parent works unless attachToParent is true.
     */
    public static ItemSimpleTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_simple_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSimpleTitleBinding bind(View rootView) {
        int id;
        // A single lookup means a break always reports titleText. The ConstraintLayout cast runs
        // only once the text is found.
        missingId: {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ItemSimpleTitleBinding((ConstraintLayout) rootView, titleText);
        }
        // getResourceName converts the numeric ID into its resource name for the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

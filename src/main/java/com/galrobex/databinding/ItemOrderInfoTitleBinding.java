/*
 * Binds item_order_info_title, a FrameLayout holding one title text. inflate passes its root to
 * bind, which finds the text and wraps both views, or throws naming the text's ID when it is
 * absent.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;

public final class ItemOrderInfoTitleBinding implements ViewBinding {
    public final FrameLayout titleContainer;
    public final TextView titleText;

    public ItemOrderInfoTitleBinding(FrameLayout frameLayout, TextView textView) {
        this.titleContainer = frameLayout;
        this.titleText = textView;
    }

    @Override
    public FrameLayout getRoot() {
        return titleContainer;
    }

    public static ItemOrderInfoTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout parameters at inflation. addView attaches the view
     * afterwards when asked, and a null parent with true throws.
     */
    public static ItemOrderInfoTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_info_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every child in a fixed order and reports the first one that is absent.
     */
    public static ItemOrderInfoTitleBinding bind(View rootView) {
        int id;
        // With only one lookup, a break always means title_text is missing, and id already holds
        // that ID.
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The FrameLayout cast happens after the lookup, so a missing text is reported before
            // a root of the wrong type.
            return new ItemOrderInfoTitleBinding((FrameLayout) rootView, titleText);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

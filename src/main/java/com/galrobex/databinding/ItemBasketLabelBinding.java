/*
 * Binds a basket row with a label text and a value text under a ConstraintLayout root. inflate
 * builds R.layout.item_basket_label and calls bind, which resolves both texts by id and throws a
 * NullPointerException naming the first absent one.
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

public final class ItemBasketLabelBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView labelText;

    public final TextView valueText;

    /**
     * Both text arguments share a type, so swapping them compiles but puts the label view in the
     * value slot.
     */
    public ItemBasketLabelBinding(ConstraintLayout rootView, TextView labelText,
            TextView valueText) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemBasketLabelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBasketLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A null parent is fine only when attachToParent is false, since otherwise addView is
        // called on it.
        View root = inflater.inflate(R.layout.item_basket_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBasketLabelBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.labelText;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.valueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemBasketLabelBinding((ConstraintLayout) rootView, labelText, valueText);
        }
        // For example, a missing valueText yields a message ending in id/valueText.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

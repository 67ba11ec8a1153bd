/*
 * View binding for the empty-basket layout. bind finds the action button and header under a
 * ConstraintLayout root and stores them, and inflate always goes through bind, so a binding from
 * either has both views.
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

import com.google.android.material.button.MaterialButton;

/**
 * Holds the empty-basket screen's action button and its header text.
 */
public final class FragmentBasketEmptyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton actionButton;
    public final TextView header;

    /**
     * The third parameter is stored as header.
     */
    public FragmentBasketEmptyBinding(ConstraintLayout rootView, MaterialButton actionButton, TextView textView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.header = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means no parent layout parameters and no attachment.
     */
    public static FragmentBasketEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBasketEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent for layout parameters but attaches only on request; a null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_basket_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBasketEmptyBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out with id still on that view, for example R.id.header when only
        // the button is found.
        missingId: {
            id = R.id.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentBasketEmptyBinding((ConstraintLayout) rootView, actionButton, header);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the empty profile state: a card that leads to signing in.
 */
public final class IncludeProfileEmptyBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialCardView emptyCard;

    public IncludeProfileEmptyBinding(ConstraintLayout rootView, MaterialCardView emptyCard) {
        this.rootView = rootView;
        this.emptyCard = emptyCard;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static IncludeProfileEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout unattached, then adds it to the parent only when asked.
     */
    public static IncludeProfileEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_profile_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child in a fixed order. The first one that is absent stops the
     * search, and its resource name is reported.
     */
    public static IncludeProfileEmptyBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.empty_card;
            MaterialCardView emptyCard = ViewBindings.findChildViewById(rootView, id);
            if (emptyCard == null) {
                break missingId;
            }

            // Required to exist, but not kept in the binding
            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout.
            return new IncludeProfileEmptyBinding((ConstraintLayout) rootView, emptyCard);
        }
        // Reached only through a break; id still holds the view that was not found.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

/*
 * View binding for the redesigned basket layout. bind looks up the ComposeView first and then the
 * icon, and only when both exist wraps them together with the ConstraintLayout root; otherwise it
 * throws naming the first missing ID.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;

/**
 * Holds the root, the compose view that draws the basket and the clear-basket icon.
 */
public final class FragmentBasketRedesignBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ComposeView composeView;
    public final AppCompatImageView iconView;

    /**
     * The compose view arrives as parameter view and is stored as composeView.
     */
    public FragmentBasketRedesignBinding(ConstraintLayout rootLayout, ComposeView view, AppCompatImageView iconView) {
        this.rootLayout = rootLayout;
        this.composeView = view;
        this.iconView = iconView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * A null parent means the root is inflated without parent layout parameters and left detached.
     */
    public static FragmentBasketRedesignBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBasketRedesignBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the parent only for layout parameters and attaches afterwards if asked; a null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_basket_redesign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBasketRedesignBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.iconView;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentBasketRedesignBinding((ConstraintLayout) rootView, composeView, iconView);
        }
        // Reached only through a break, with id on the view that was missing.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

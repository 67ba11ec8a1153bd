/*
 * Binds the empty-basket layout, whose only bound view is its FrameLayout root. inflate builds
 * R.layout.includable_empty_basket, and bind wraps the root without any child lookup.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.galrobex.R;

/**
 * Binding for the empty-basket block; it has no child views of its own.
 */
public final class IncludableEmptyBasketBinding implements ViewBinding {
    public final FrameLayout rootView;

    public IncludableEmptyBasketBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static IncludableEmptyBasketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludableEmptyBasketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.includable_empty_basket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludableEmptyBasketBinding bind(View rootView) {
        // The explicit check turns a null argument into a NullPointerException whose message is
        // rootView, instead of storing null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a FrameLayout makes this cast throw ClassCastException.
        return new IncludableEmptyBasketBinding((FrameLayout) rootView);
    }
}

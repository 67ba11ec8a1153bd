/*
 * Binds a layout with a LinearLayout root and one required MaterialButton to typed final fields.
 * Both inflate overloads create the tree detached and hand it to bind. bind looks the button up by
 * id and builds the binding only when it is found; otherwise it throws NullPointerException naming
 * the missing id.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the connection error block with its retry button.
 */
public final class IncludeErrorViewBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final MaterialButton retryButton;

    public IncludeErrorViewBinding(LinearLayout rootView, MaterialButton retryButton) {
        this.rootView = rootView;
        this.retryButton = retryButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludeErrorViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeErrorViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps root as the layout's own top view for bind to cast; the
        // parent, if any, only supplies layout parameters.
        View root = inflater.inflate(R.layout.include_error_view, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeErrorViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.retryButton;
            MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            return new IncludeErrorViewBinding((LinearLayout) rootView, retryButton);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

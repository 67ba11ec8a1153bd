/*
 * View binding for the app-welcome layout: a LinearLayout root holding a logo, an action text and
 * two buttons. Callers either use inflate, which inflates the layout and passes the root to bind,
 * or call bind on an existing view. bind finds all four children by ID before constructing, so a
 * binding it returns has every field non-null.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.button.MaterialButton;
import com.jmperezra.highlighttextview.HighlightTextView;

public final class FragmentAppWelcomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView logoAppWelcome;
    public final HighlightTextView textAppWelcomeActions;
    public final MaterialButton btnPrimaryAppWelcome;
    public final MaterialButton btnSecondaryAppWelcome;

    public FragmentAppWelcomeBinding(LinearLayout rootView, MaterialButton btnPrimaryAppWelcome, MaterialButton btnSecondaryAppWelcome, AppCompatImageView logoAppWelcome, HighlightTextView textAppWelcomeActions) {
        this.rootView = rootView;
        this.btnPrimaryAppWelcome = btnPrimaryAppWelcome;
        this.btnSecondaryAppWelcome = btnSecondaryAppWelcome;
        this.logoAppWelcome = logoAppWelcome;
        this.textAppWelcomeActions = textAppWelcomeActions;

    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root is inflated without parent layout parameters and left
     * unattached.
     */
    public static FragmentAppWelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAppWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates against the parent without attaching so the parent can supply layout
        // parameters, then attaches by hand; attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.fragment_app_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every child in a fixed order and reports the first one that is absent.
     */
    public static FragmentAppWelcomeBinding bind(View rootView) {
        int id;
        // id is set before each lookup so that, after a break, it names the missing view; if only
        // the logo is absent, the message names R.id.logoAppWelcome.
        missingId: {
            id = R.id.btnPrimaryAppWelcome;
            MaterialButton btnPrimaryAppWelcome = ViewBindings.findChildViewById(rootView, id);
            if (btnPrimaryAppWelcome == null) {
                break missingId;
            }

            id = R.id.btnSecondaryAppWelcome;
            MaterialButton btnSecondaryAppWelcome = ViewBindings.findChildViewById(rootView, id);
            if (btnSecondaryAppWelcome == null) {
                break missingId;
            }

            id = R.id.logoAppWelcome;
            AppCompatImageView logoAppWelcome = ViewBindings.findChildViewById(rootView, id);
            if (logoAppWelcome == null) {
                break missingId;
            }

            id = R.id.textAppWelcomeActions;
            HighlightTextView textAppWelcomeActions = ViewBindings.findChildViewById(rootView, id);
            if (textAppWelcomeActions == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new FragmentAppWelcomeBinding((LinearLayout) rootView, btnPrimaryAppWelcome,
                    btnSecondaryAppWelcome, logoAppWelcome, textAppWelcomeActions);
        }
        // Reached only when a lookup broke out of the labelled block.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

/*
 * Binds the signed-in profile layout, a LinearLayout root with two TextViews and three
 * MaterialButtons, to typed final fields. inflate hands its detached tree to bind, and bind
 * populates the fields only after every child has been found. Every binding bind returns therefore
 * has all five views, and a layout lacking one fails at bind time instead of when the field is
 * first used.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.button.MaterialButton;

/**
 * The signed-in part of the profile: the name and the actions on the account.
 */
public final class IncludeProfileFilledBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView username;

    public final MaterialButton btnEdit;

    public final MaterialButton btnHistory;

    public final TextView tvActiveCards;

    public final MaterialButton btnLogout;

    /**
     * Assigns each argument to its field without null or type checks; bind is the path that
     * verifies them.
     */
    public IncludeProfileFilledBinding(LinearLayout rootView, TextView username, MaterialButton btnEdit, MaterialButton btnHistory, TextView tvActiveCards, MaterialButton btnLogout) {
        this.rootView = rootView;
        this.username = username;
        this.btnEdit = btnEdit;
        this.btnHistory = btnHistory;
        this.tvActiveCards = tvActiveCards;
        this.btnLogout = btnLogout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludeProfileFilledBinding inflate(LayoutInflater inflater) {
        // With no parent, attributes on the layout's root element are not turned into layout
        // parameters, and attachToParent is false so the null parent is never touched.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout unattached, then adds it to the parent only when asked.
     */
    public static IncludeProfileFilledBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflate with true would return the parent rather than the new view, so false is passed
        // and the add is done by hand to keep root for bind.
        View root = inflater.inflate(R.layout.include_profile_filled, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child in a fixed order. The first one that is absent stops the
     * search, and its resource name is reported.
     */
    public static IncludeProfileFilledBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.username;
            // The generic result is cast to TextView on assignment; a view of another class under
            // this id throws ClassCastException instead of breaking out.
            TextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            id = R.id.btn_edit;
            MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.btn_history;
            MaterialButton btnHistory = ViewBindings.findChildViewById(rootView, id);
            if (btnHistory == null) {
                break missingId;
            }

            id = R.id.tv_active_cards;
            TextView tvActiveCards = ViewBindings.findChildViewById(rootView, id);
            if (tvActiveCards == null) {
                break missingId;
            }

            id = R.id.btn_logout;
            MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
            if (btnLogout == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout.
            return new IncludeProfileFilledBinding((LinearLayout) rootView, username, btnEdit, btnHistory, tvActiveCards, btnLogout);
        }
        // Reached only through a break; id still holds the view that was not found.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

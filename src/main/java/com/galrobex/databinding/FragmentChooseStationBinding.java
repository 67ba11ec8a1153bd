/*
 * Binds the station search layout, with a ConstraintLayout root, to four child views kept in
 * public final fields. The inflate overloads create the root and pass it to bind, which finds each
 * child by ID and fails on the first missing one. After that the instance only hands out the
 * stored views.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;

/**
 * Station search: title, back button, search field and the list of found stations.
 */
public final class FragmentChooseStationBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView titleTextView;

    public final ImageView backButton;

    public final EditText searchField;

    public final RecyclerView stationsRecyclerView;

    /**
     * Public and unchecked, so code holding the views can build an instance directly without a
     * lookup; nothing here rejects null arguments.
     */
    public FragmentChooseStationBinding(ConstraintLayout rootView, TextView titleTextView, ImageView backButton, EditText searchField, RecyclerView stationsRecyclerView) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
        this.backButton = backButton;
        this.searchField = searchField;
        this.stationsRecyclerView = stationsRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentChooseStationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent only supplies layout params to inflate; it must be non-null if attachToParent is
     * true, since it then receives addView.
     */
    public static FragmentChooseStationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_choose_station, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChooseStationBinding bind(View rootView) {
        int id;
        // Any break leaves this block with id set to the failed lookup, skipping the return.
        missingId: {
            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.searchField;
            EditText searchField = ViewBindings.findChildViewById(rootView, id);
            if (searchField == null) {
                break missingId;
            }

            id = R.id.stationsRecyclerView;
            RecyclerView stationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (stationsRecyclerView == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; the four lookups alone do not check the
            // root's type.
            return new FragmentChooseStationBinding((ConstraintLayout) rootView, titleTextView, backButton, searchField, stationsRecyclerView);
        }
        // For example, with searchField absent, id is R.id.searchField and the message ends with
        // its package:id/searchField name.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

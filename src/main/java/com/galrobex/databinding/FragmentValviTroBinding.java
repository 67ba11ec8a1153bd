/*
 * Gives typed access to the views of the train list screen, which inflate loads from
 * R.layout.fragment_choose_train. bind looks up the two header texts, the date, the back button,
 * the list and the empty text by id. It constructs the binding only when all six are present and
 * otherwise throws, naming the first one absent. The object keeps no state beyond these final
 * references.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;

/**
 * Train list of the chosen route: route title, date, the trains and an empty-list text.
 */
public final class FragmentValviTroBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView subtitle;

    public final TextView titleText;

    public final TextView dateText;

    public final ImageView backButton;

    /**
     * recycler and emptyText are both required and both bound; nothing here decides which of them
     * is shown.
     */
    public final RecyclerView recycler;

    public final TextView emptyText;

    public FragmentValviTroBinding(ConstraintLayout rootView, TextView subtitle, TextView titleText, TextView dateText, ImageView backButton, RecyclerView recycler, TextView emptyText) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.titleText = titleText;
        this.dateText = dateText;
        this.backButton = backButton;
        this.recycler = recycler;
        this.emptyText = emptyText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentValviTroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentValviTroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so that the layout root is returned; attaching afterwards
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_choose_train, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentValviTroBinding bind(View rootView) {
        int id;
        // Each check writes id first, so a break carries the failing id to the throw below.
        // Lookups run in field order, starting with subtitle.
        missingId: {
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // Reached only when all six lookups have succeeded; the root must be a
            // ConstraintLayout for the cast to pass.
            return new FragmentValviTroBinding((ConstraintLayout) rootView, subtitle, titleText, dateText, backButton, recycler, emptyText);
        }
        // Resolves the int id to a name of the form package:id/entry; for example, the name ends
        // in id/emptyText when that view is absent.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

/*
 * View binding for the city chooser layout. bind looks up the title, search field and city list in
 * that order under a ConstraintLayout root and builds the binding only when all three exist;
 * otherwise it throws naming the first missing ID.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;

/**
 * Keeps the city list and the search field.
 */
public final class FragmentChooseCityBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView titleText;

    public final EditText searchEditText;

    public final RecyclerView citiesList;

    /**
     * Arguments are taken in the same order bind finds the views.
     */
    public FragmentChooseCityBinding(ConstraintLayout rootView, TextView titleText, EditText searchEditText, RecyclerView citiesList) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.searchEditText = searchEditText;
        this.citiesList = citiesList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent leaves the root without parent layout parameters and unattached.
     */
    public static FragmentChooseCityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChooseCityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent only for layout parameters, then attaches if asked; a null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_choose_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChooseCityBinding bind(View rootView) {
        int id;
        // A break leaves id on the failing lookup, e.g. R.id.citiesList when the title and search
        // field were found.
        missingId: {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.searchEditText;
            EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.citiesList;
            RecyclerView citiesList = ViewBindings.findChildViewById(rootView, id);
            if (citiesList == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentChooseCityBinding((ConstraintLayout) rootView, titleText, searchEditText, citiesList);
        }
        // Reached only after a break, so id names the absent view.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

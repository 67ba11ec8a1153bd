/*
 * View binding for the airport chooser layout. inflate builds the view tree and bind resolves the
 * title, back button, search field and airport list under a ConstraintLayout root, throwing with
 * the resource name of the first child it cannot find. A binding obtained from bind or inflate
 * therefore holds only non-null views.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;

/**
 * Binding for the airport chooser.
 */
public final class FragmentChooseAirportBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final TextView titleTextView;

    public final AppCompatImageView backButton;

    public final EditText searchEditText;

    public final RecyclerView airportsList;

    /**
     * Parameters follow the field order, which is also the order bind looks the views up.
     */
    public FragmentChooseAirportBinding(ConstraintLayout rootLayout, TextView titleTextView, AppCompatImageView backButton, EditText searchEditText, RecyclerView airportsList) {
        this.rootLayout = rootLayout;
        this.titleTextView = titleTextView;
        this.backButton = backButton;
        this.searchEditText = searchEditText;
        this.airportsList = airportsList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * A null parent means no parent layout parameters and no attachment.
     */
    public static FragmentChooseAirportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChooseAirportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent for layout parameters and attaches only when asked;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_choose_airport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChooseAirportBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup; a break leaves it on the failing one, e.g.
        // R.id.searchEditText when the title and back button exist but the search field does not.
        missingId: {
            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.backButton;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.searchEditText;
            EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.airportsList;
            RecyclerView airportsList = ViewBindings.findChildViewById(rootView, id);
            if (airportsList == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentChooseAirportBinding((ConstraintLayout) rootView, titleTextView, backButton, searchEditText, airportsList);
        }
        // Reached only through a break from the block above.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

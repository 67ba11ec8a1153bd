package com.galrobex.databinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the airport chooser. The trailing TextView argument is not stored.
 */
public final class FragmentChooseAirportBinding implements ViewBinding {
    public final AppCompatImageView backButton;
    public final RecyclerView airportsList;
    public final ConstraintLayout rootLayout;
    public final EditText searchEditText;

    /**
     * The root comes first, then back, list and search field. The final text view is dropped.
     */
    public FragmentChooseAirportBinding(ConstraintLayout rootLayout, AppCompatImageView backButton, RecyclerView airportsList, EditText searchEditText, TextView textView) {
        this.backButton = backButton;
        this.airportsList = airportsList;
        this.rootLayout = rootLayout;
        this.searchEditText = searchEditText;

    }
}

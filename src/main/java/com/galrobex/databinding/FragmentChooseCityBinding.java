package com.galrobex.databinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the city list and the search field. The text view argument is not stored.
 */
public final class FragmentChooseCityBinding implements ViewBinding {
    public final RecyclerView citiesList;
    public final EditText searchEditText;

    public FragmentChooseCityBinding(RecyclerView citiesList, EditText searchEditText, TextView textView) {
        this.citiesList = citiesList;
        this.searchEditText = searchEditText;

    }
}

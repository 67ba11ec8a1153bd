package com.galrobex.databinding;

import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the address-picker bottom sheet. Its root is a CoordinatorLayout.
 */
public final class IncludeAddressPickerBottomSheetBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final TextInputEditText searchInput;

    public final TextView titleText;

    public final RecyclerView addressList;

    /**
     * The search input layout is accepted but not stored. Only the inner edit text is reachable.
     */
    public IncludeAddressPickerBottomSheetBinding(CoordinatorLayout rootView,
            TextInputEditText searchInput, TextView titleText, RecyclerView addressList,
            TextInputLayout searchInputLayout) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.titleText = titleText;
        this.addressList = addressList;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}

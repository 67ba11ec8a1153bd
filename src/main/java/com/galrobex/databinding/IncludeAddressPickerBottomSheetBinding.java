/*
 * Binds the address-picker bottom sheet: a TextInputLayout, a search edit text, a title and an
 * address list under a CoordinatorLayout root. inflate builds
 * R.layout.include_address_picker_bottom_sheet and passes the root to bind. bind resolves the four
 * children in order and constructs the binding, or throws a NullPointerException naming the first
 * absent id.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class IncludeAddressPickerBottomSheetBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    /**
     * Stored alongside searchInput, so callers hold both the layout and the edit text.
     */
    public final TextInputLayout searchInputLayout;

    public final TextInputEditText searchInput;

    public final TextView titleText;

    public final RecyclerView addressList;

    public IncludeAddressPickerBottomSheetBinding(CoordinatorLayout rootView, TextInputLayout searchInputLayout, TextInputEditText searchInput, TextView titleText, RecyclerView addressList) {
        this.rootView = rootView;
        this.searchInputLayout = searchInputLayout;
        this.searchInput = searchInput;
        this.titleText = titleText;
        this.addressList = addressList;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static IncludeAddressPickerBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeAddressPickerBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; when attachToParent is true it must be non-null
        // because addView is called on it.
        View root = inflater.inflate(R.layout.include_address_picker_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeAddressPickerBottomSheetBinding bind(View rootView) {
        // Declared outside the labeled block so its value at the break reaches the throw.
        int id;
        missingId: {
            // The layout is checked before the edit text, so it is the one reported if both are
            // absent.
            id = R.id.searchInputLayout;
            TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchInputLayout == null) {
                break missingId;
            }

            id = R.id.searchInput;
            TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.addressList;
            RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
            if (addressList == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a CoordinatorLayout.
            return new IncludeAddressPickerBottomSheetBinding((CoordinatorLayout) rootView, searchInputLayout, searchInput, titleText, addressList);
        }
        // A missing addressList, say, gives a message ending in id/addressList.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

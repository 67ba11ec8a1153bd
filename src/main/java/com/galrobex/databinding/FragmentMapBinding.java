/*
 * Binds the map layout, whose root is a CoordinatorLayout, to the map view, its header controls
 * and an address picker include. The inflate overloads pass the new root to bind, which finds each
 * child by ID and wraps the picker include in IncludeAddressPickerBottomSheetBinding. It builds
 * the instance only when every lookup succeeds. The binding does not manage the map view; it only
 * holds a reference to it.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.button.MaterialButton;
import com.yandex.mapkit.mapview.MapView;

/**
 * Map screen: the map, its header with the resolved address, the buttons and the address search sheet.
 */
public final class FragmentMapBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    /**
     * The map widget from the mapkit library, found under R.id.mapView.
     */
    public final MapView mapView;

    public final ConstraintLayout clMapHeader;

    public final ImageView btnBack;

    public final TextView addressText;

    public final ImageView myLocationButton;

    public final MaterialButton btnOpenSearch;

    public final MaterialButton saveButton;

    /**
     * The nested binding for the include, not the include's root view, so the sheet's children are
     * reached through its fields.
     */
    public final IncludeAddressPickerBottomSheetBinding addressPicker;

    /**
     * Public and without checks; instances made here can carry nulls that bind would have
     * rejected.
     */
    public FragmentMapBinding(CoordinatorLayout rootView, MapView mapView, ConstraintLayout clMapHeader, ImageView btnBack, TextView addressText, ImageView myLocationButton, MaterialButton btnOpenSearch, MaterialButton saveButton, IncludeAddressPickerBottomSheetBinding addressPicker) {
        this.rootView = rootView;
        this.mapView = mapView;
        this.clMapHeader = clMapHeader;
        this.btnBack = btnBack;
        this.addressText = addressText;
        this.myLocationButton = myLocationButton;
        this.btnOpenSearch = btnOpenSearch;
        this.saveButton = saveButton;
        this.addressPicker = addressPicker;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent supplies layout params to the inflater and must be non-null when attachToParent is
     * true, since addView is then called on it.
     */
    public static FragmentMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMapBinding bind(View rootView) {
        // Set before each search; after a break it identifies the view that returned null.
        int id;
        missingId: {
            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.clMapHeader;
            ConstraintLayout clMapHeader = ViewBindings.findChildViewById(rootView, id);
            if (clMapHeader == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.addressText;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.myLocationButton;
            ImageView myLocationButton = ViewBindings.findChildViewById(rootView, id);
            if (myLocationButton == null) {
                break missingId;
            }

            id = R.id.btnOpenSearch;
            MaterialButton btnOpenSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenSearch == null) {
                break missingId;
            }

            id = R.id.saveButton;
            MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.addressPicker;
            View addressPicker = ViewBindings.findChildViewById(rootView, id);
            if (addressPicker == null) {
                break missingId;
            }
            // Runs only after the seven other views were found, since the include is the last
            // lookup; its own lookups then happen inside
            // IncludeAddressPickerBottomSheetBinding.bind.
            IncludeAddressPickerBottomSheetBinding binding_addressPicker = IncludeAddressPickerBottomSheetBinding.bind(addressPicker);

            // The cast requires a CoordinatorLayout root, checked only here.
            return new FragmentMapBinding((CoordinatorLayout) rootView, mapView, clMapHeader, btnBack, addressText, myLocationButton, btnOpenSearch, saveButton, binding_addressPicker);
        }
        // Example: if saveButton is missing, id is R.id.saveButton, the picker include is never
        // looked up, and the message ends with package:id/saveButton.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

/*
 * View binding for fragment_choose_airport_delivery_time: inflate() creates the layout and bind()
 * finds its title, list and button by id. Its constructor and rootView are public, so a binding
 * can also be built from views found elsewhere.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.button.MaterialButton;

/**
 * Airport delivery time: title, the time slots and the next button.
 */
public final class FragmentChooseAirportDeliveryTimeBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView tv1;

    public final RecyclerView recyclerView;

    public final MaterialButton nextButton;

    /**
     * No null checks happen here; only bind() guarantees that every view is present.
     */
    public FragmentChooseAirportDeliveryTimeBinding(ConstraintLayout rootView, TextView tv1, RecyclerView recyclerView, MaterialButton nextButton) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.recyclerView = recyclerView;
        this.nextButton = nextButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentChooseAirportDeliveryTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChooseAirportDeliveryTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and added by hand, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_choose_airport_delivery_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChooseAirportDeliveryTimeBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the return and leaving id
        // set to the view that was missing.
        missingId: {
            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.nextButton;
            MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentChooseAirportDeliveryTimeBinding((ConstraintLayout) rootView, tv1, recyclerView, nextButton);
        }
        // For example, a layout without nextButton leaves id at R.id.nextButton, and that resource
        // name goes into the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

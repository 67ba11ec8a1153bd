/*
 * Binds one train card, inflated from item_train, to final fields for its number, both stations,
 * times, dates, travel time and the select button. Callers use an inflate overload, which builds
 * the tree and hands it to bind, or call bind on a tree they already have. bind searches all nine
 * children in a fixed order. It returns a binding only when each child is found and throws
 * otherwise.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * One train of the route: stations, times, dates, travel time and the select button.
 */
public final class ItemTrainBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final TextView number;

    public final TextView departureStation;

    public final TextView arrivalStation;

    public final TextView departureTime;

    public final TextView arrivalTime;

    public final TextView departureDate;

    public final TextView arrivalDate;

    public final TextView travelTime;

    /**
     * Found with the same generic lookup as the text views, so the view with id btnSelect must be
     * a MaterialButton. Any other type fails with ClassCastException at the assignment in bind.
     */
    public final MaterialButton btnSelect;

    /**
     * Assigns each argument unchanged, so a direct call can yield a binding with null fields. bind
     * rules that out by checking every view before it calls this constructor.
     */
    public ItemTrainBinding(MaterialCardView rootView, TextView number, TextView departureStation, TextView arrivalStation, TextView departureTime, TextView arrivalTime, TextView departureDate, TextView arrivalDate, TextView travelTime, MaterialButton btnSelect) {
        this.rootView = rootView;
        this.number = number;
        this.departureStation = departureStation;
        this.arrivalStation = arrivalStation;
        this.departureTime = departureTime;
        this.arrivalTime = arrivalTime;
        this.departureDate = departureDate;
        this.arrivalDate = arrivalDate;
        this.travelTime = travelTime;
        this.btnSelect = btnSelect;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached
     * anywhere.
     */
    public static ItemTrainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build the card's layout params from it, while false keeps
     * the returned view the card itself. addView then attaches the card, which requires a non-null
     * parent.
     */
    public static ItemTrainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_train, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTrainBinding bind(View rootView) {
        int id;
        // Each departure field is searched before its arrival counterpart. For example, a layout
        // missing both departureDate and arrivalDate reports departureDate.
        missingId: {
            id = R.id.number;
            TextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = R.id.departureStation;
            TextView departureStation = ViewBindings.findChildViewById(rootView, id);
            if (departureStation == null) {
                break missingId;
            }

            id = R.id.arrivalStation;
            TextView arrivalStation = ViewBindings.findChildViewById(rootView, id);
            if (arrivalStation == null) {
                break missingId;
            }

            id = R.id.departureTime;
            TextView departureTime = ViewBindings.findChildViewById(rootView, id);
            if (departureTime == null) {
                break missingId;
            }

            id = R.id.arrivalTime;
            TextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
            if (arrivalTime == null) {
                break missingId;
            }

            id = R.id.departureDate;
            TextView departureDate = ViewBindings.findChildViewById(rootView, id);
            if (departureDate == null) {
                break missingId;
            }

            id = R.id.arrivalDate;
            TextView arrivalDate = ViewBindings.findChildViewById(rootView, id);
            if (arrivalDate == null) {
                break missingId;
            }

            id = R.id.travelTime;
            TextView travelTime = ViewBindings.findChildViewById(rootView, id);
            if (travelTime == null) {
                break missingId;
            }

            id = R.id.btnSelect;
            MaterialButton btnSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnSelect == null) {
                break missingId;
            }

            return new ItemTrainBinding((MaterialCardView) rootView, number, departureStation, arrivalStation, departureTime, arrivalTime, departureDate, arrivalDate, travelTime, btnSelect);
        }
        // Reached only through a break from the block above, with id holding the first id that had
        // no view.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

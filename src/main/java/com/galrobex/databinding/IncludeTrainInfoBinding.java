package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;

/**
 * Train delivery block of the checkout: the delivery station, its arrival date and time, the
 * carriage number and the row that asks for the carriage.
 */
public final class IncludeTrainInfoBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView tvStationName;

    public final TextView tvArrivalDate;

    public final TextView tvArrivalTime;

    public final TextView tvCarriageNumber;

    public final LinearLayout seatLayout;

    public IncludeTrainInfoBinding(LinearLayout rootView, TextView tvStationName, TextView tvArrivalDate, TextView tvArrivalTime, TextView tvCarriageNumber, LinearLayout seatLayout) {
        this.rootView = rootView;
        this.tvStationName = tvStationName;
        this.tvArrivalDate = tvArrivalDate;
        this.tvArrivalTime = tvArrivalTime;
        this.tvCarriageNumber = tvCarriageNumber;
        this.seatLayout = seatLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludeTrainInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout unattached, then adds it to the parent only when asked.
     */
    public static IncludeTrainInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_train_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child in a fixed order. The first one that is absent stops the
     * search, and its resource name is reported.
     */
    public static IncludeTrainInfoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tv_station_name;
            TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
            if (tvStationName == null) {
                break missingId;
            }

            id = R.id.tv_arrival_date;
            TextView tvArrivalDate = ViewBindings.findChildViewById(rootView, id);
            if (tvArrivalDate == null) {
                break missingId;
            }

            id = R.id.tv_arrival_time;
            TextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvArrivalTime == null) {
                break missingId;
            }

            id = R.id.tv_carriage_number;
            TextView tvCarriageNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCarriageNumber == null) {
                break missingId;
            }

            id = R.id.seat_layout;
            LinearLayout seatLayout = ViewBindings.findChildViewById(rootView, id);
            if (seatLayout == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout.
            return new IncludeTrainInfoBinding((LinearLayout) rootView, tvStationName, tvArrivalDate, tvArrivalTime, tvCarriageNumber, seatLayout);
        }
        // Reached only through a break; id still holds the view that was not found.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

/*
 * Gives typed access to the ten child views of the train delivery item layout: train, station,
 * wagon and time text, the stop and train labels, two icons, status text and a badge. The inflate
 * overloads produce the view tree, and bind checks each child in a fixed order. A complete,
 * immutable instance results, or an exception naming the first absent view.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;

/**
 * Holds the train, station, wagon and time of a train delivery and its three progress steps.
 */
public final class ItemOrderInfoDeliveryTrainBinding implements ViewBinding {
    /**
     * Item root, returned by getRoot; the caller places this view on screen.
     */
    public final ConstraintLayout rootView;
    public final TextView trainNumber;
    public final TextView stationName;
    public final TextView wagonNumber;
    public final TextView timeText;
    public final TextView stopLabel;
    public final ImageView statusIcon;
    public final TextView trainLabel;
    public final ImageView trainIcon;
    public final TextView statusText;
    /**
     * Typed only as View, so any view type with the badge_view ID is accepted. Callers need a cast
     * to use widget-specific methods.
     */
    public final View badgeView;

    public ItemOrderInfoDeliveryTrainBinding(ConstraintLayout rootView, TextView trainNumber,
            TextView stationName, TextView wagonNumber, TextView timeText, TextView stopLabel,
            ImageView statusIcon, TextView trainLabel, ImageView trainIcon, TextView statusText,
            View badgeView) {
        this.rootView = rootView;
        this.trainNumber = trainNumber;
        this.stationName = stationName;
        this.wagonNumber = wagonNumber;
        this.timeText = timeText;
        this.stopLabel = stopLabel;
        this.statusIcon = statusIcon;
        this.trainLabel = trainLabel;
        this.trainIcon = trainIcon;
        this.statusText = statusText;
        this.badgeView = badgeView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root is neither attached nor given layout params by a container.
     */
    public static ItemOrderInfoDeliveryTrainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOrderInfoDeliveryTrainBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root without attaching it. The optional addView below then attaches it, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_order_info_delivery_train, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every child in a fixed order and reports the first one that is absent.
     */
    public static ItemOrderInfoDeliveryTrainBinding bind(View rootView) {
        int id;
        // Lookups run in a fixed order, and the first null breaks out with id unchanged. For
        // example, if train_number and station_name resolve but wagon_number does not, id stays
        // R.id.wagon_number and the remaining seven views are never searched.
        missingId: {
            id = R.id.train_number;
            TextView trainNumber = ViewBindings.findChildViewById(rootView, id);
            if (trainNumber == null) {
                break missingId;
            }

            id = R.id.station_name;
            TextView stationName = ViewBindings.findChildViewById(rootView, id);
            if (stationName == null) {
                break missingId;
            }

            id = R.id.wagon_number;
            TextView wagonNumber = ViewBindings.findChildViewById(rootView, id);
            if (wagonNumber == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.stop_label;
            TextView stopLabel = ViewBindings.findChildViewById(rootView, id);
            if (stopLabel == null) {
                break missingId;
            }

            id = R.id.status_icon;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = R.id.train_label;
            TextView trainLabel = ViewBindings.findChildViewById(rootView, id);
            if (trainLabel == null) {
                break missingId;
            }

            id = R.id.train_icon;
            ImageView trainIcon = ViewBindings.findChildViewById(rootView, id);
            if (trainIcon == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.badge_view;
            View badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed. The cast throws ClassCastException for a
            // root that is not a ConstraintLayout.
            return new ItemOrderInfoDeliveryTrainBinding((ConstraintLayout) rootView, trainNumber,
                    stationName, wagonNumber, timeText, stopLabel, statusIcon, trainLabel,
                    trainIcon, statusText, badgeView);
        }
        // getResourceName gives the full name of the failed ID for the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        // A NullPointerException here means the layout lacks the named view; no partial binding is
        // ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

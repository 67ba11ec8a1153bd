/*
 * Gives typed access to the eight child views of the delivery-to-address item layout. Control
 * flows from inflate to bind, which checks each child by ID before calling the constructor. The
 * views are held in final public fields and never change after that.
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
 * Holds the address, time and three progress steps of a delivery to an address.
 */
public final class ItemOrderInfoDeliveryHomeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView addressText;
    public final TextView timeText;
    public final TextView firstText;
    public final ImageView statusIcon;
    public final TextView secondText;
    public final ImageView secondIcon;
    public final TextView statusText;
    public final ImageView thirdIcon;

    /**
     * Stores whatever it is given and checks nothing. Only bind guarantees that every argument is
     * a view that was actually found.
     */
    public ItemOrderInfoDeliveryHomeBinding(ConstraintLayout rootView, TextView addressText,
            TextView timeText, TextView firstText, ImageView statusIcon, TextView secondText,
            ImageView secondIcon, TextView statusText, ImageView thirdIcon) {
        this.rootView = rootView;
        this.addressText = addressText;
        this.timeText = timeText;
        this.firstText = firstText;
        this.statusIcon = statusIcon;
        this.secondText = secondText;
        this.secondIcon = secondIcon;
        this.statusText = statusText;
        this.thirdIcon = thirdIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is attached nowhere and no container supplies its
     * layout params.
     */
    public static ItemOrderInfoDeliveryHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOrderInfoDeliveryHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here; attaching happens below, so the method returns the
        // item root rather than the parent.
        View root = inflater.inflate(R.layout.item_order_info_delivery_home, parent, false);
        // parent must be non-null whenever this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every child in a fixed order and reports the first one that is absent.
     */
    public static ItemOrderInfoDeliveryHomeBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of the block with id still set to that view's ID. If, say,
        // status_icon is absent, the exception names status_icon, and second_text and everything
        // after it is never searched.
        missingId: {
            id = R.id.address_text;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.status_icon;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = R.id.second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.second_icon;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.third_icon;
            ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
            if (thirdIcon == null) {
                break missingId;
            }

            // Runs only after every lookup has found its view. The cast fails with
            // ClassCastException if the root is not a ConstraintLayout.
            return new ItemOrderInfoDeliveryHomeBinding((ConstraintLayout) rootView, addressText,
                    timeText, firstText, statusIcon, secondText, secondIcon, statusText, thirdIcon);
        }
        // Resolves the ID that failed into its resource name, which goes into the exception
        // message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

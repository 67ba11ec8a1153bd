/*
 * Binds the courier panel layout, a LinearLayout root with one ImageView, two TextViews and two
 * MaterialButtons, to typed final fields. Both inflate overloads build the tree detached,
 * optionally add it to a parent, and pass it to bind. bind resolves the five children by id and
 * calls the constructor only after all of them are found, so any binding it returns has no null
 * field. A missing child ends in NullPointerException naming that id.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the courier panel of the order status screen: photo, name, car number and the map and call buttons.
 */
public final class IncludeOrderStatusCourierBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView courierIconImage;
    public final TextView courierNameText;
    public final TextView courierCarNumber;
    public final MaterialButton openMapCourier;
    public final MaterialButton callCourier;

    /**
     * Stores the arguments as given with no checks; the non-null guarantee holds only for
     * instances made by bind.
     */
    public IncludeOrderStatusCourierBinding(LinearLayout rootView, ImageView courierIconImage,
            TextView courierNameText, TextView courierCarNumber, MaterialButton openMapCourier,
            MaterialButton callCourier) {
        this.rootView = rootView;
        this.courierIconImage = courierIconImage;
        this.courierNameText = courierNameText;
        this.courierCarNumber = courierCarNumber;
        this.openMapCourier = openMapCourier;
        this.callCourier = callCourier;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so nothing is attached and the root's layout attributes are
     * not turned into layout parameters.
     */
    public static IncludeOrderStatusCourierBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeOrderStatusCourierBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_order_status_courier, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every child in a fixed order and reports the first one that is absent.
     */
    public static IncludeOrderStatusCourierBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.courier_icon_image;
            // The generic lookup is cast to ImageView at this assignment, so a view of another
            // class under this id throws ClassCastException rather than reaching the null check.
            ImageView courierIconImage = ViewBindings.findChildViewById(rootView, id);
            if (courierIconImage == null) {
                break missingId;
            }

            // Example: if the next lookup returns null, id already holds courier_name_text, the
            // remaining three lookups are skipped, and the message names courier_name_text.
            id = R.id.courier_name_text;
            TextView courierNameText = ViewBindings.findChildViewById(rootView, id);
            if (courierNameText == null) {
                break missingId;
            }

            id = R.id.courier_car_number;
            TextView courierCarNumber = ViewBindings.findChildViewById(rootView, id);
            if (courierCarNumber == null) {
                break missingId;
            }

            id = R.id.open_map_courier;
            MaterialButton openMapCourier = ViewBindings.findChildViewById(rootView, id);
            if (openMapCourier == null) {
                break missingId;
            }

            id = R.id.call_courier;
            MaterialButton callCourier = ViewBindings.findChildViewById(rootView, id);
            if (callCourier == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException even when
            // all five children exist.
            return new IncludeOrderStatusCourierBinding((LinearLayout) rootView, courierIconImage,
                    courierNameText, courierCarNumber, openMapCourier, callCourier);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

/*
 * Binds the train variant of the delivery selector panel. It has the same structure as the airport
 * panel but uses two station texts in place of one airport text. inflate loads
 * include_delivery_type_train and passes the root to bind, which resolves six children in a fixed
 * order and throws on the first one absent. The root is exposed as container, and every reference
 * is final, set once by the constructor.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Train panel of the delivery selector: departure and destination stations, date, banners and the next button.
 */
public final class IncludeDeliveryTypeTrainBinding implements ViewBinding {
    /**
     * Layout root as received by bind and cast to LinearLayout; getRoot returns it.
     */
    public final LinearLayout container;

    public final TextView firstTrainText;

    public final TextView secondTrainText;

    public final TextView dateText;

    public final MaterialCardView promoCard;

    public final AdapterViewFlipper promoFlipper;

    public final MaterialButton nextButton;

    /**
     * Stores the references as given; bind is the path that calls it only when none of them is
     * null.
     */
    public IncludeDeliveryTypeTrainBinding(LinearLayout container, TextView firstTrainText, TextView secondTrainText, TextView dateText, MaterialCardView promoCard, AdapterViewFlipper promoFlipper, MaterialButton nextButton) {
        this.container = container;
        this.firstTrainText = firstTrainText;
        this.secondTrainText = secondTrainText;
        this.dateText = dateText;
        this.promoCard = promoCard;
        this.promoFlipper = promoFlipper;
        this.nextButton = nextButton;
    }

    @Override
    public LinearLayout getRoot() {
        return container;
    }

    public static IncludeDeliveryTypeTrainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeDeliveryTypeTrainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so that the layout root rather than parent is returned; attaching
        // afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.include_delivery_type_train, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeDeliveryTypeTrainBinding bind(View rootView) {
        int id;
        // Lookups run in field order and id is written before each one. If both secondTrainText
        // and nextButton are missing, the message names only secondTrainText, because it is
        // checked first.
        missingId: {
            id = R.id.firstTrainText;
            TextView firstTrainText = ViewBindings.findChildViewById(rootView, id);
            if (firstTrainText == null) {
                break missingId;
            }

            id = R.id.secondTrainText;
            TextView secondTrainText = ViewBindings.findChildViewById(rootView, id);
            if (secondTrainText == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.promoCard;
            MaterialCardView promoCard = ViewBindings.findChildViewById(rootView, id);
            if (promoCard == null) {
                break missingId;
            }

            id = R.id.promoFlipper;
            AdapterViewFlipper promoFlipper = ViewBindings.findChildViewById(rootView, id);
            if (promoFlipper == null) {
                break missingId;
            }

            id = R.id.nextButton;
            MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast; any other root class throws
            // ClassCastException even after all lookups succeed.
            return new IncludeDeliveryTypeTrainBinding((LinearLayout) rootView, firstTrainText, secondTrainText, dateText, promoCard, promoFlipper, nextButton);
        }
        // Converts the failing int id into a name of the form package:id/entry, e.g. one ending in
        // id/dateText, for the exception message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

/*
 * Binds R.layout.include_delivery_type_house: an address text, a promo card, an AdapterViewFlipper
 * and a next button under a LinearLayout root held in the field container. The inflate overloads
 * build the tree and call bind. bind finds the four children by camel-case id and throws a
 * NullPointerException naming the first absent one.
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
 * Home panel of the delivery selector: the delivery address, banners and the next button.
 */
public final class IncludeDeliveryTypeHouseBinding implements ViewBinding {
    /**
     * The layout root, named container here rather than rootView; getRoot returns it.
     */
    public final LinearLayout container;

    public final TextView addressText;

    public final MaterialCardView promoCard;

    /**
     * An AdapterViewFlipper shows one adapter-supplied child at a time, so it displays nothing
     * until an adapter is set.
     */
    public final AdapterViewFlipper promoFlipper;

    public final MaterialButton nextButton;

    public IncludeDeliveryTypeHouseBinding(LinearLayout container, TextView addressText, MaterialCardView promoCard, AdapterViewFlipper promoFlipper, MaterialButton nextButton) {
        this.container = container;
        this.addressText = addressText;
        this.promoCard = promoCard;
        this.promoFlipper = promoFlipper;
        this.nextButton = nextButton;
    }

    @Override
    public LinearLayout getRoot() {
        return container;
    }

    public static IncludeDeliveryTypeHouseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeDeliveryTypeHouseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; attaching with a null parent would fail at
        // addView.
        View root = inflater.inflate(R.layout.include_delivery_type_house, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeDeliveryTypeHouseBinding bind(View rootView) {
        // Declared outside the block so the throw can read the id of the failed lookup.
        int id;
        missingId: {
            id = R.id.addressText;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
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

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new IncludeDeliveryTypeHouseBinding((LinearLayout) rootView, addressText, promoCard, promoFlipper, nextButton);
        }
        // A missing promoFlipper, for instance, gives a message ending in id/promoFlipper.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

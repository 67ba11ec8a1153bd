package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the delivery-terms screen, which shows three cards; the first opens the terms
 * text.
 */
public final class FragmentDeliveryTermsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LinearLayout toolbarContainer;

    public final AppCompatImageView iconImage;

    public final MaterialCardView firstCard;

    public final TextView tvPrivacyPolity;

    public final MaterialCardView secondCard;

    public final MaterialCardView thirdCard;

    public FragmentDeliveryTermsBinding(LinearLayout rootView, LinearLayout toolbarContainer, AppCompatImageView iconImage, MaterialCardView firstCard, TextView tvPrivacyPolity, MaterialCardView secondCard, MaterialCardView thirdCard) {
        this.rootView = rootView;
        this.toolbarContainer = toolbarContainer;
        this.iconImage = iconImage;
        this.firstCard = firstCard;
        this.tvPrivacyPolity = tvPrivacyPolity;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentDeliveryTermsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout unattached, then adds it to the parent only when asked.
     */
    public static FragmentDeliveryTermsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_delivery_terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child in a fixed order. The first one that is absent stops the
     * search, and its resource name is reported.
     */
    public static FragmentDeliveryTermsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar_container;
            LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            id = R.id.icon_image;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // Required to exist, but not kept in the binding
            id = R.id.title_delivery_terms;
            TextView titleDeliveryTerms = ViewBindings.findChildViewById(rootView, id);
            if (titleDeliveryTerms == null) {
                break missingId;
            }

            id = R.id.first_card;
            MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, id);
            if (firstCard == null) {
                break missingId;
            }

            // Required to exist, but not kept in the binding
            id = R.id.conditions_text;
            MaterialTextView conditionsText = ViewBindings.findChildViewById(rootView, id);
            if (conditionsText == null) {
                break missingId;
            }

            id = R.id.tv_privacy_polity;
            TextView tvPrivacyPolity = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolity == null) {
                break missingId;
            }

            id = R.id.second_card;
            MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, id);
            if (secondCard == null) {
                break missingId;
            }

            id = R.id.third_card;
            MaterialCardView thirdCard = ViewBindings.findChildViewById(rootView, id);
            if (thirdCard == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout.
            return new FragmentDeliveryTermsBinding((LinearLayout) rootView, toolbarContainer, iconImage, firstCard, tvPrivacyPolity, secondCard, thirdCard);
        }
        // Reached only through a break; id still holds the view that was not found.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

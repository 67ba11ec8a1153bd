package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.button.MaterialButton;

/**
 * The saved cards screen: back button, title, the cards list and the add button.
 */
public final class FragmentCardsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatImageView backBtn;

    public final TextView titleTv;

    public final RecyclerView cardsList;

    public final MaterialButton addButton;

    public FragmentCardsBinding(LinearLayout rootView, AppCompatImageView backBtn, TextView titleTv, RecyclerView cardsList, MaterialButton addButton) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.titleTv = titleTv;
        this.cardsList = cardsList;
        this.addButton = addButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCardsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout unattached, then adds it to the parent only when asked.
     */
    public static FragmentCardsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child in a fixed order. The first one that is absent stops the
     * search, and its resource name is reported.
     */
    public static FragmentCardsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.back_btn;
            AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.cards_list;
            RecyclerView cardsList = ViewBindings.findChildViewById(rootView, id);
            if (cardsList == null) {
                break missingId;
            }

            id = R.id.add_button;
            MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout.
            return new FragmentCardsBinding((LinearLayout) rootView, backBtn, titleTv, cardsList, addButton);
        }
        // Reached only through a break; id still holds the view that was not found.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

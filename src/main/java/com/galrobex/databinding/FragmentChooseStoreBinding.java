/*
 * View binding for the store chooser with a CoordinatorLayout root. bind resolves the title text,
 * store card, collapsing toolbar and stores list in that order and passes them with the root to
 * the constructor. A missing child stops the search at the first absent ID and raises a
 * NullPointerException carrying its resource name. The annotations mark parent as the only
 * nullable argument, and it may be null only when attachToParent is false.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Keeps the title, store card, collapsing toolbar and list.
 */
public final class FragmentChooseStoreBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final RecyclerView storesList;
    public final MaterialCardView storeCard;
    public final TextView titleText;

    /**
     * The root comes first and the list last.
     */
    public FragmentChooseStoreBinding(CoordinatorLayout rootView, TextView titleText, MaterialCardView storeCard, CollapsingToolbarLayout collapsingToolbar, RecyclerView storesList) {
        // Fields are assigned in a different order from the parameters, so only the names tie each
        // argument to its field.
        this.rootView = rootView;
        this.collapsingToolbar = collapsingToolbar;
        this.titleText = titleText;
        this.storeCard = storeCard;
        this.storesList = storesList;

    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChooseStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without parent layout parameters and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChooseStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against the parent for layout parameters and attaches only on request; a null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_choose_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in layout order; the first one missing ends in an exception naming its
     * ID.
     */
    @NonNull
    public static FragmentChooseStoreBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id on the failing lookup, e.g. R.id.collapsing_toolbar when the title and
        // card exist but the toolbar does not.
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.store_card;
            MaterialCardView storeCard = ViewBindings.findChildViewById(rootView, id);
            if (storeCard == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.stores_list;
            RecyclerView storesList = ViewBindings.findChildViewById(rootView, id);
            if (storesList == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a CoordinatorLayout.
            return new FragmentChooseStoreBinding((CoordinatorLayout) rootView, titleText, storeCard, collapsingToolbar, storesList);
        }
        // Reached only through a break, with id on the missing view.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

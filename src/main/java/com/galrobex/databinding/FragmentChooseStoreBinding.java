package com.galrobex.databinding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Keeps the title, store card and list. The collapsing toolbar argument is not retained.
 */
public final class FragmentChooseStoreBinding implements ViewBinding {
    public final RecyclerView storesList;
    public final MaterialCardView storeCard;
    public final TextView titleText;

    /**
     * The third parameter is the toolbar layout, which is ignored. The list comes last.
     */
    public FragmentChooseStoreBinding(TextView titleText, MaterialCardView storeCard, CollapsingToolbarLayout collapsingToolbarLayout, RecyclerView storesList) {
        this.titleText = titleText;
        this.storeCard = storeCard;
        this.storesList = storesList;

    }
}

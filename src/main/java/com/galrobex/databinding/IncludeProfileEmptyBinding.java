package com.galrobex.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the empty profile state.
 */
public final class IncludeProfileEmptyBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialCardView emptyCard;

    /**
     * The empty text is accepted but dropped. Only the root and the card are kept.
     */
    public IncludeProfileEmptyBinding(ConstraintLayout rootView, MaterialCardView emptyCard,
            TextView emptyText) {
        this.rootView = rootView;
        this.emptyCard = emptyCard;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

package com.galrobex.databinding;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the train-promotion screen.
 */
public final class FragmentTrainPromotionBinding implements ViewBinding {
    public final MaterialButton actionButton;

    public final RecyclerView promotionList;

    /**
     * The header card is accepted but dropped. Only the button and list are kept.
     */
    public FragmentTrainPromotionBinding(MaterialButton actionButton, CardView headerCard,
            RecyclerView promotionList) {
        this.actionButton = actionButton;
        this.promotionList = promotionList;
    }
}

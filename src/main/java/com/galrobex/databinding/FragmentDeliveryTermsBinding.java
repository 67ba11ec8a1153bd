package com.galrobex.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the delivery-terms screen, which shows three cards.
 */
public final class FragmentDeliveryTermsBinding implements ViewBinding {
    public final AppCompatImageView iconImage;

    public final MaterialCardView firstCard;

    public final MaterialCardView secondCard;

    public final MaterialCardView thirdCard;

    /**
     * The title and conditions text are accepted here but not stored, so callers cannot reach them
     * through this binding.
     */
    public FragmentDeliveryTermsBinding(AppCompatImageView iconImage, MaterialCardView firstCard,
            TextView titleDeliveryTerms, MaterialTextView conditionsText,
            MaterialCardView secondCard, MaterialCardView thirdCard) {
        this.iconImage = iconImage;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
    }
}

package com.galrobex.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the order-info screen.
 */
public final class FragmentOrderInfoBinding implements ViewBinding {
    public final AppCompatImageView backImage;

    public final AppCompatImageView actionImage;

    public final RecyclerView itemsList;

    /**
     * The toolbar is accepted but not stored. Only the two images and the items list are kept.
     */
    public FragmentOrderInfoBinding(AppCompatImageView backImage,
            AppCompatImageView actionImage, RecyclerView itemsList, Toolbar toolbar) {
        this.backImage = backImage;
        this.actionImage = actionImage;
        this.itemsList = itemsList;
    }
}

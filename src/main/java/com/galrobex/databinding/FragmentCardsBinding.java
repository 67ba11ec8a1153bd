package com.galrobex.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Keeps the add button and the cards list. The image and text arguments are accepted but not
 * stored.
 */
public final class FragmentCardsBinding implements ViewBinding {
    public final MaterialButton addButton;
    public final RecyclerView cardsList;

    public FragmentCardsBinding(MaterialButton addButton, AppCompatImageView imageView, RecyclerView cardsList, TextView textView) {
        this.addButton = addButton;
        this.cardsList = cardsList;

    }
}

/*
 * Binds R.layout.item_category: a MaterialCardView root and one text view with id quit_text. The
 * constructor is private, so instances come only from inflate or bind. bind throws a
 * NullPointerException naming quit_text if that child is absent.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.card.MaterialCardView;

/**
 * One category chip: a card with the category name.
 */
public final class ItemCategoryBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final TextView quitText;

    private ItemCategoryBinding(@NonNull MaterialCardView rootView, @NonNull TextView quitText) {
        this.rootView = rootView;
        this.quitText = quitText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent gives layout params only; with attachToParent true it must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.item_category, parent, false);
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
    public static ItemCategoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.quit_text;
            TextView quitText = ViewBindings.findChildViewById(rootView, id);
            if (quitText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a MaterialCardView.
            return new ItemCategoryBinding((MaterialCardView) rootView, quitText);
        }
        // Only one lookup exists, so the message always ends with id/quit_text.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

/*
 * Binds the categories layout: an action button and a categories list under a CoordinatorLayout
 * root. inflate builds R.layout.include_categories and passes its root to bind. bind also requires
 * a categories_icon image, which it then drops. The first absent id ends binding with a
 * NullPointerException naming it.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.button.MaterialButton;

public final class IncludeCategoriesBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final MaterialButton actionButton;

    public final RecyclerView categoriesList;

    public IncludeCategoriesBinding(CoordinatorLayout rootView, MaterialButton actionButton,
            RecyclerView categoriesList) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.categoriesList = categoriesList;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent gives the root its layout params. addView runs only when attachToParent is true,
        // and then parent must be non-null.
        View root = inflater.inflate(R.layout.include_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeCategoriesBinding bind(View rootView) {
        // Kept outside the block so the throw still sees the failed id.
        int id;
        missingId: {
            id = R.id.categories_action_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // Checked but not stored: removing categories_icon from the layout still makes bind
            // fail.
            id = R.id.categories_icon;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.categories_list;
            RecyclerView categoriesList = ViewBindings.findChildViewById(rootView, id);
            if (categoriesList == null) {
                break missingId;
            }

            // A root that is not a CoordinatorLayout makes this cast throw ClassCastException.
            return new IncludeCategoriesBinding((CoordinatorLayout) rootView, actionButton, categoriesList);
        }
        // If categories_list is absent, for example, the message ends with id/categories_list.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

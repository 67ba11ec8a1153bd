/*
 * Binds the order-info layout: a toolbar, back and action images and an items list under a
 * ConstraintLayout root. The inflate overloads build R.layout.fragment_order_info and call bind.
 * bind resolves the four children in turn and either constructs the binding or throws a
 * NullPointerException naming the first absent id.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;

public final class FragmentOrderInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Although declared first, the toolbar is the last constructor argument, so argument order
     * does not follow field order.
     */
    public final Toolbar toolbar;
    public final AppCompatImageView backImage;

    public final AppCompatImageView actionImage;

    public final RecyclerView itemsList;

    /**
     * The root comes first, then the two images, the items list and the toolbar.
     */
    public FragmentOrderInfoBinding(ConstraintLayout rootView, AppCompatImageView backImage,
            AppCompatImageView actionImage, RecyclerView itemsList, Toolbar toolbar) {
        this.rootView = rootView;
        // Assigned from the last parameter. Swapping arguments of the same type, such as the two
        // images, would still compile but bind the wrong views.
        this.toolbar = toolbar;
        this.backImage = backImage;
        this.actionImage = actionImage;
        this.itemsList = itemsList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentOrderInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOrderInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params at inflation. addView attaches the root afterwards
        // when requested, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_order_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every child in a fixed order and reports the first one that is absent.
     */
    public static FragmentOrderInfoBinding bind(View rootView) {
        int id;
        missingId: {
            // The toolbar is looked up first, so it is the id reported when several are absent.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.back_image;
            AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.action_image;
            AppCompatImageView actionImage = ViewBindings.findChildViewById(rootView, id);
            if (actionImage == null) {
                break missingId;
            }

            id = R.id.items_list;
            RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) {
                break missingId;
            }

            // The toolbar is passed last here to match the constructor's parameter order.
            return new FragmentOrderInfoBinding((ConstraintLayout) rootView, backImage,
                    actionImage, itemsList, toolbar);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

/*
 * Binds the train-promotion layout: an action button, a CardView and a promotion list under a
 * ConstraintLayout root. The inflate overloads build R.layout.fragment_train_promotion and hand
 * the root to bind. bind resolves the three children in order and throws a NullPointerException
 * naming the first absent id. The NonNull and Nullable marks are not checked at run time.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentTrainPromotionBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton actionButton;

    public final CardView titleLayout;

    public final RecyclerView promotionList;

    public FragmentTrainPromotionBinding(ConstraintLayout rootView, MaterialButton actionButton,
            CardView titleLayout, RecyclerView promotionList) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.titleLayout = titleLayout;
        this.promotionList = promotionList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrainPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrainPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only shapes the root's layout params here. Attaching is a separate addView below,
        // so a null parent works only when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_train_promotion, parent, false);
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
    public static FragmentTrainPromotionBinding bind(@NonNull View rootView) {
        // Outside the block so its value at the break is still readable by the throw.
        int id;
        missingId: {
            id = R.id.action_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.title_layout;
            CardView titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.promotion_list;
            RecyclerView promotionList = ViewBindings.findChildViewById(rootView, id);
            if (promotionList == null) {
                break missingId;
            }

            // ClassCastException is thrown here if the layout root is not a ConstraintLayout.
            return new FragmentTrainPromotionBinding((ConstraintLayout) rootView, actionButton, titleLayout, promotionList);
        }
        // For example, a missing title_layout stops the search before promotion_list, and the
        // message ends in id/title_layout.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

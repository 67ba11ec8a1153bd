/*
 * Binds the basket packaging row layout, a ConstraintLayout root with eight required children, to
 * typed final fields. The children are TextViews, two AppCompatImageViews, a nested LinearLayout,
 * an EditText and a MaterialButton. inflate creates the row detached and passes it to bind. bind
 * finds each child by id in a fixed order and builds the binding only if all are present;
 * otherwise it throws NullPointerException with the missing id's resource name.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.button.MaterialButton;

/**
 * Row binding for the basket's packaging counter, the comment and note fields and the clear
 * button.
 */
public final class ItemBasketPackagingBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the layout root to that class; getRoot returns
     * this same object.
     */
    public final ConstraintLayout rootView;

    public final TextView tvPackagingCount;

    public final AppCompatImageView btnPackagingMinus;

    public final AppCompatImageView btnPackagingPlus;

    /**
     * Lookups never start from this container; every child, wherever it sits, is found from the
     * root.
     */
    public final LinearLayout layoutPackageComment;

    public final TextView tvLeaveComment;

    public final TextView tvInfoPackaging;

    public final EditText etNote;

    public final MaterialButton btnClearBasket;

    /**
     * Stores all nine references unchecked; only bind guarantees they are non-null.
     */
    public ItemBasketPackagingBinding(ConstraintLayout rootView, TextView tvPackagingCount, AppCompatImageView btnPackagingMinus, AppCompatImageView btnPackagingPlus, LinearLayout layoutPackageComment, TextView tvLeaveComment, TextView tvInfoPackaging, EditText etNote, MaterialButton btnClearBasket) {
        this.rootView = rootView;
        this.tvPackagingCount = tvPackagingCount;
        this.btnPackagingMinus = btnPackagingMinus;
        this.btnPackagingPlus = btnPackagingPlus;
        this.layoutPackageComment = layoutPackageComment;
        this.tvLeaveComment = tvLeaveComment;
        this.tvInfoPackaging = tvInfoPackaging;
        this.etNote = etNote;
        this.btnClearBasket = btnClearBasket;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemBasketPackagingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBasketPackagingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps root as the row itself so bind can cast it; with true the parent would be
        // returned instead.
        View root = inflater.inflate(R.layout.item_basket_packaging, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBasketPackagingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvPackagingCount;
            TextView tvPackagingCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPackagingCount == null) {
                break missingId;
            }

            id = R.id.btnPackagingMinus;
            // The generic lookup is cast to AppCompatImageView at this assignment, so a view of
            // another class under this id throws ClassCastException rather than breaking out.
            AppCompatImageView btnPackagingMinus = ViewBindings.findChildViewById(rootView, id);
            if (btnPackagingMinus == null) {
                break missingId;
            }

            id = R.id.btnPackagingPlus;
            AppCompatImageView btnPackagingPlus = ViewBindings.findChildViewById(rootView, id);
            if (btnPackagingPlus == null) {
                break missingId;
            }

            id = R.id.layoutPackageComment;
            LinearLayout layoutPackageComment = ViewBindings.findChildViewById(rootView, id);
            if (layoutPackageComment == null) {
                break missingId;
            }

            id = R.id.tvLeaveComment;
            TextView tvLeaveComment = ViewBindings.findChildViewById(rootView, id);
            if (tvLeaveComment == null) {
                break missingId;
            }

            id = R.id.tvInfoPackaging;
            TextView tvInfoPackaging = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoPackaging == null) {
                break missingId;
            }

            id = R.id.etNote;
            EditText etNote = ViewBindings.findChildViewById(rootView, id);
            if (etNote == null) {
                break missingId;
            }

            // Example: a layout lacking only btnClearBasket passes seven lookups, breaks here with
            // id set to btnClearBasket, and the exception names that id.
            id = R.id.btnClearBasket;
            MaterialButton btnClearBasket = ViewBindings.findChildViewById(rootView, id);
            if (btnClearBasket == null) {
                break missingId;
            }

            // A root of any class other than ConstraintLayout fails this cast with
            // ClassCastException after all lookups succeeded.
            return new ItemBasketPackagingBinding((ConstraintLayout) rootView, tvPackagingCount, btnPackagingMinus, btnPackagingPlus, layoutPackageComment, tvLeaveComment, tvInfoPackaging, etNote, btnClearBasket);
        }
        // Runs only after a break, so id names the first child that was not found.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

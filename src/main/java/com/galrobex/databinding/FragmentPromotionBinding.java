/*
 * Binds the promotion layout: a three-dots progress view, a promotion list and an empty-state text
 * under a ConstraintLayout root. inflate builds R.layout.fragment_promotion and passes the root to
 * bind. bind resolves the three children in order and throws a NullPointerException naming the
 * first absent id. The NonNull and Nullable marks are not checked at run time.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.galrobex.customviews.ThreeDotsProgressView;

public final class FragmentPromotionBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ThreeDotsProgressView progressView;

    public final RecyclerView promotionList;

    public final TextView emptyText;

    public FragmentPromotionBinding(ConstraintLayout rootView, ThreeDotsProgressView progressView,
            RecyclerView promotionList, TextView emptyText) {
        this.rootView = rootView;
        this.progressView = progressView;
        this.promotionList = promotionList;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent may be null only when attachToParent is false, because otherwise addView is
        // called on it; during inflation it only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_promotion, parent, false);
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
    public static FragmentPromotionBinding bind(@NonNull View rootView) {
        // Declared outside the block so its last value reaches the throw.
        int id;
        missingId: {
            id = R.id.progress_view;
            ThreeDotsProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.promotion_list;
            RecyclerView promotionList = ViewBindings.findChildViewById(rootView, id);
            if (promotionList == null) {
                break missingId;
            }

            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            return new FragmentPromotionBinding((ConstraintLayout) rootView, progressView, promotionList, emptyText);
        }
        // For example, a missing promotion_list leaves id at that value and the message ends in
        // id/promotion_list.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

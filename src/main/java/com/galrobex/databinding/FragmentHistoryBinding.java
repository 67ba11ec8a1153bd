/*
 * Binds the history layout: a back image, a three-dots progress view, a list and an empty-state
 * text under a ConstraintLayout root. The inflate overloads build R.layout.fragment_history and
 * pass the root to bind. bind resolves the four children by id and stops at the first absent one
 * with a NullPointerException naming it, so a binding returned by bind has every field non-null.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.galrobex.customviews.ThreeDotsProgressView;

public final class FragmentHistoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView backImage;

    public final ThreeDotsProgressView progressView;

    public final RecyclerView historyList;

    public final TextView emptyText;

    /**
     * The root comes first, then the back image, progress view, list and empty-state text.
     */
    public FragmentHistoryBinding(ConstraintLayout rootView, AppCompatImageView backImage,
            ThreeDotsProgressView progressView, RecyclerView historyList, TextView emptyText) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.progressView = progressView;
        this.historyList = historyList;
        this.emptyText = emptyText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params here. When attachToParent is true it must be
        // non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every child in a fixed order and reports the first one that is absent.
     */
    public static FragmentHistoryBinding bind(View rootView) {
        // Kept outside the block so its last value survives a break.
        int id;
        missingId: {
            // Lookup order decides which id is reported when several are absent; back_image is
            // checked first.
            id = R.id.back_image;
            AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.progress_view;
            ThreeDotsProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.history_list;
            RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
            if (historyList == null) {
                break missingId;
            }

            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
            return new FragmentHistoryBinding((ConstraintLayout) rootView, backImage, progressView,
                    historyList, emptyText);
        }
        // getResourceName turns the int id into a readable name; a missing history_list, for
        // example, gives a message ending in id/history_list.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

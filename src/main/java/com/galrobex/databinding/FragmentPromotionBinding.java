package com.galrobex.databinding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrobex.customviews.ThreeDotsProgressView;

/**
 * Binding for the promotion screen. It holds a progress view, the list and the empty-state text.
 */
public final class FragmentPromotionBinding implements ViewBinding {
    public final ThreeDotsProgressView progressView;

    public final RecyclerView promotionList;

    public final TextView emptyText;

    public FragmentPromotionBinding(ThreeDotsProgressView progressView,
            RecyclerView promotionList, TextView emptyText) {
        this.progressView = progressView;
        this.promotionList = promotionList;
        this.emptyText = emptyText;
    }
}

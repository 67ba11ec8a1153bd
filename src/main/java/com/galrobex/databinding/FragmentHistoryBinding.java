package com.galrobex.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrobex.customviews.ThreeDotsProgressView;

/**
 * Binding for the order-history screen.
 */
public final class FragmentHistoryBinding implements ViewBinding {
    public final AppCompatImageView backImage;

    public final ThreeDotsProgressView progressView;

    public final RecyclerView historyList;

    /**
     * The empty-state text is accepted but dropped. Only the back image, progress view and list
     * are kept.
     */
    public FragmentHistoryBinding(AppCompatImageView backImage,
            ThreeDotsProgressView progressView, RecyclerView historyList, TextView emptyText) {
        this.backImage = backImage;
        this.progressView = progressView;
        this.historyList = historyList;
    }
}

/*
 * View binding for the basket layout with a ConstraintLayout root. bind looks up eleven children
 * in a fixed nested order. Seven are stored as found, some under other names (productsListView as
 * itemsList, trashButton as clearButton); the two total-price texts are only checked for presence;
 * the error and empty areas are wrapped in their own include bindings. A missing child at any step
 * falls through to one exception naming the ID being looked up at that moment.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentBasketBinding implements ViewBinding {
    public final AppCompatImageView backButton;
    /**
     * Holds the view found under R.id.trashButton.
     */
    public final AppCompatImageView clearButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootLayout;
    /**
     * Holds the view found under R.id.productsListView.
     */
    public final RecyclerView itemsList;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView titleText;
    /**
     * Built by IncludeErrorViewBinding.bind from the errorView child rather than stored as a raw
     * view.
     */
    public final IncludeErrorViewBinding errorView;
    public final ProgressBar progressBar;
    public final IncludableEmptyBasketBinding emptyView;

    /**
     * Positional parameters: root, back, content, shimmer, title, list, clear, error, progress,
     * empty. Swapping views of the same type would compile silently.
     */
    public FragmentBasketBinding(ConstraintLayout rootLayout, AppCompatImageView backButton, ConstraintLayout contentLayout, ShimmerFrameLayout shimmerLayout, TextView titleText, RecyclerView itemsList, AppCompatImageView clearButton, IncludeErrorViewBinding errorView, ProgressBar progressBar, IncludableEmptyBasketBinding emptyView) {
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.itemsList = itemsList;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.errorView = errorView;
        this.progressBar = progressBar;
        this.emptyView = emptyView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passes a null parent, so the root is inflated without parent layout parameters and not
     * attached.
     */
    public static FragmentBasketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBasketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent without attaching so it supplies layout parameters, then
        // attaches on request; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_basket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static FragmentBasketBinding bind(View view) {
        String resourceName;
        // Each step sets id before its lookup, so if, say, the title exists but productsListView
        // does not, the exception reports productsListView.
        int id = R.id.backButton;
        AppCompatImageView appCompatImageView1 = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.backButton);
        if (appCompatImageView1 != null) {
            id = R.id.contentLayout;
            ConstraintLayout constraintLayout1 = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.contentLayout);
            if (constraintLayout1 != null) {
                id = R.id.shimmerLayout;
                ShimmerFrameLayout shimmerFrameLayout1 = (ShimmerFrameLayout)ViewBindings.findChildViewById(view, R.id.shimmerLayout);
                if (shimmerFrameLayout1 != null) {
                    id = R.id.titleText;
                    TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.titleText);
                    if (textView != null) {
                        id = R.id.productsListView;
                        RecyclerView recyclerView1 = (RecyclerView)ViewBindings.findChildViewById(view, R.id.productsListView);
                        if (recyclerView1 != null) {
                            // Required for bind to succeed, but this TextView is neither stored
                            // nor passed on; the same holds for totalPriceTextView below.
                            id = R.id.totalPriceSubTextView;
                            TextView textView3 = (TextView)ViewBindings.findChildViewById(view, R.id.totalPriceSubTextView);
                            if (textView3 != null) {
                                id = R.id.trashButton;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.trashButton);
                                if (appCompatImageView2 != null) {
                                    id = R.id.totalPriceTextView;
                                    TextView textView2 = (TextView)ViewBindings.findChildViewById(view, R.id.totalPriceTextView);
                                    if (textView2 != null) {
                                        id = R.id.errorView;
                                        // Fetched as a plain View because it is the root of an
                                        // included layout that gets its own binding.
                                        View errorView = ViewBindings.findChildViewById(view, R.id.errorView);
                                        if (errorView != null) {
                                            id = R.id.progressBar;
                                            ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, R.id.progressBar);
                                            if (progressBar != null) {
                                                id = R.id.emptyView;
                                                View emptyView = ViewBindings.findChildViewById(view, R.id.emptyView);
                                                if (emptyView != null) {
                                                    // The cast throws ClassCastException if the root is
                                                    // not a ConstraintLayout.
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout)view;
                                                    // The two include bindings are created only after
                                                    // every lookup in this layout has succeeded.
                                                    return new FragmentBasketBinding(constraintLayout2, appCompatImageView1, constraintLayout1, shimmerFrameLayout1, textView, recyclerView1, appCompatImageView2, IncludeErrorViewBinding.bind(errorView), progressBar, IncludableEmptyBasketBinding.bind(emptyView));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a nested check fails; id names the lookup that failed.
        resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Binds the introduction layout, whose root is a ConstraintLayout, to one button, three progress
 * bars and a ViewPager2. Both inflate overloads hand the root to bind, which finds every child by
 * ID before building the instance. The fields then simply give access to those five views.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galrobex.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the onboarding pager, its three page progress bars and the button that leaves onboarding.
 */
public final class FragmentIntroductionBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton button;

    /**
     * indicator, indicator1 and indicator2 share a type and differ only by ID, so their order in
     * the constructor decides which bar each field names.
     */
    public final ProgressBar indicator;

    public final ProgressBar indicator1;

    public final ProgressBar indicator2;

    public final ViewPager2 pager;

    /**
     * Public and unchecked; only bind guarantees that all five views are non-null.
     */
    public FragmentIntroductionBinding(ConstraintLayout rootView, MaterialButton button,
            ProgressBar indicator, ProgressBar indicator1, ProgressBar indicator2, ViewPager2 pager) {
        this.rootView = rootView;
        this.button = button;
        this.indicator = indicator;
        this.indicator1 = indicator1;
        this.indicator2 = indicator2;
        this.pager = pager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root detached and without parent layout params.
     */
    public static FragmentIntroductionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentIntroductionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done separately below; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_introduction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every child in a fixed order and reports the first one that is absent.
     */
    public static FragmentIntroductionBinding bind(View rootView) {
        // The loop-free labelled block relies on this being set before each search so the failure
        // message names the right view.
        int id;
        missingId: {
            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.indicator;
            ProgressBar indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.indicator1;
            ProgressBar indicator1 = ViewBindings.findChildViewById(rootView, id);
            if (indicator1 == null) {
                break missingId;
            }

            id = R.id.indicator2;
            ProgressBar indicator2 = ViewBindings.findChildViewById(rootView, id);
            if (indicator2 == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root, which the lookups above do not check.
            return new FragmentIntroductionBinding((ConstraintLayout) rootView, button, indicator,
                    indicator1, indicator2, pager);
        }
        // Example: with indicator1 absent, button and indicator were found, id is R.id.indicator1,
        // and the message ends with package:id/indicator1.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

/*
 * Binds one FAQ row layout, a LinearLayout root with two TextViews, an AppCompatImageView, an
 * ExpandableLayout and a plain View, to typed final fields. inflate produces the row detached and
 * passes it to bind. bind resolves the five children by id in order and returns a binding only
 * when all are found; otherwise it throws NullPointerException naming the first missing id.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * One FAQ entry: the question with its arrow, the answer that expands under it, and a divider.
 */
public final class ItemFaqBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView questionText;

    public final AppCompatImageView arrowImage;

    public final ExpandableLayout expandableLayout;

    public final TextView answerText;

    /**
     * Typed as plain View, so any view class placed under this id is accepted by bind.
     */
    public final View divider;

    /**
     * Keeps the arguments as given with no checks, so only bind guarantees non-null fields.
     */
    public ItemFaqBinding(LinearLayout rootView, TextView questionText, AppCompatImageView arrowImage, ExpandableLayout expandableLayout, TextView answerText, View divider) {
        this.rootView = rootView;
        this.questionText = questionText;
        this.arrowImage = arrowImage;
        this.expandableLayout = expandableLayout;
        this.answerText = answerText;
        this.divider = divider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemFaqBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, nothing is attached and the root's layout attributes are
        // not turned into layout parameters.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout unattached, then adds it to the parent only when asked.
     */
    public static ItemFaqBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the row's own view; inflate with true would return the
        // parent, breaking the cast bind makes.
        View root = inflater.inflate(R.layout.item_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child in a fixed order. The first one that is absent stops the
     * search, and its resource name is reported.
     */
    public static ItemFaqBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.question_text;
            TextView questionText = ViewBindings.findChildViewById(rootView, id);
            if (questionText == null) {
                break missingId;
            }

            id = R.id.arrow_image;
            AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.expandable_layout;
            // The lookup result is cast to ExpandableLayout on assignment, so another view class
            // under this id throws ClassCastException rather than breaking out.
            ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
            if (expandableLayout == null) {
                break missingId;
            }

            // Found from the root like the other children, not from expandableLayout.
            id = R.id.answer_text;
            TextView answerText = ViewBindings.findChildViewById(rootView, id);
            if (answerText == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout.
            return new ItemFaqBinding((LinearLayout) rootView, questionText, arrowImage, expandableLayout, answerText, divider);
        }
        // Reached only through a break; id still holds the view that was not found.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

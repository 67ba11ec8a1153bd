/*
 * Binds item_introduction. inflate produces a LinearLayout root, and bind finds its description
 * text and image below it, then returns a binding that exposes all three or throws when a child is
 * missing.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;

/**
 * Holds one onboarding page: its picture and its description.
 */
public final class ItemIntroductionBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView description;

    public final ImageView image;

    public ItemIntroductionBinding(LinearLayout rootView, TextView description, ImageView image) {
        this.rootView = rootView;
        this.description = description;
        this.image = image;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemIntroductionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the parent only lends layout parameters, then calls addView
     * itself when attachToParent is true. A null parent in that case throws.
     */
    public static ItemIntroductionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_introduction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every child in a fixed order and reports the first one that is absent.
     */
    public static ItemIntroductionBinding bind(View rootView) {
        int id;
        // The break leaves id on the lookup that failed, and getResourceName turns it into the
        // name shown in the NullPointerException; for example, the message names the image ID when
        // the description exists but the image does not.
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The LinearLayout cast runs last, after both children are found.
            return new ItemIntroductionBinding((LinearLayout) rootView, description, image);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

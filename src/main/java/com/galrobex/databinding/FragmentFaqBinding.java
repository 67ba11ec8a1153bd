package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;

/**
 * The FAQ screen: the header with the back button and the list of questions.
 */
public final class FragmentFaqBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LinearLayout toolbarContainer;

    public final AppCompatImageView backImage;

    public final RecyclerView faqList;

    public FragmentFaqBinding(LinearLayout rootView, LinearLayout toolbarContainer, AppCompatImageView backImage, RecyclerView faqList) {
        this.rootView = rootView;
        this.toolbarContainer = toolbarContainer;
        this.backImage = backImage;
        this.faqList = faqList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentFaqBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout unattached, then adds it to the parent only when asked.
     */
    public static FragmentFaqBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child in a fixed order. The first one that is absent stops the
     * search, and its resource name is reported.
     */
    public static FragmentFaqBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar_container;
            LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            id = R.id.back_image;
            AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            // Required to exist, but not kept in the binding
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.faq_list;
            RecyclerView faqList = ViewBindings.findChildViewById(rootView, id);
            if (faqList == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout.
            return new FragmentFaqBinding((LinearLayout) rootView, toolbarContainer, backImage, faqList);
        }
        // Reached only through a break; id still holds the view that was not found.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

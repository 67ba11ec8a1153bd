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

/**
 * The support screen: back button, title, and the call and chat buttons.
 */
public final class FragmentSupportBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatImageView backImage;

    public final TextView supportTitle;

    public final AppCompatImageView callImage;

    public final AppCompatImageView chatImage;

    public FragmentSupportBinding(LinearLayout rootView, AppCompatImageView backImage, TextView supportTitle, AppCompatImageView callImage, AppCompatImageView chatImage) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.supportTitle = supportTitle;
        this.callImage = callImage;
        this.chatImage = chatImage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSupportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout unattached, then adds it to the parent only when asked.
     */
    public static FragmentSupportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child in a fixed order. The first one that is absent stops the
     * search, and its resource name is reported.
     */
    public static FragmentSupportBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.back_image;
            AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.support_title;
            TextView supportTitle = ViewBindings.findChildViewById(rootView, id);
            if (supportTitle == null) {
                break missingId;
            }

            id = R.id.call_image;
            AppCompatImageView callImage = ViewBindings.findChildViewById(rootView, id);
            if (callImage == null) {
                break missingId;
            }

            // Required to exist, but not kept in the binding
            id = R.id.call_text;
            TextView callText = ViewBindings.findChildViewById(rootView, id);
            if (callText == null) {
                break missingId;
            }

            id = R.id.chat_image;
            AppCompatImageView chatImage = ViewBindings.findChildViewById(rootView, id);
            if (chatImage == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout.
            return new FragmentSupportBinding((LinearLayout) rootView, backImage, supportTitle, callImage, chatImage);
        }
        // Reached only through a break; id still holds the view that was not found.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;

/**
 * The bank page for adding a card: a title and the WebView.
 */
public final class FragmentAddCardBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView textView;

    public final WebView webView;

    public FragmentAddCardBinding(LinearLayout rootView, TextView textView, WebView webView) {
        this.rootView = rootView;
        this.textView = textView;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAddCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout unattached, then adds it to the parent only when asked.
     */
    public static FragmentAddCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_add_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child in a fixed order. The first one that is absent stops the
     * search, and its resource name is reported.
     */
    public static FragmentAddCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout.
            return new FragmentAddCardBinding((LinearLayout) rootView, textView, webView);
        }
        // Reached only through a break; id still holds the view that was not found.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

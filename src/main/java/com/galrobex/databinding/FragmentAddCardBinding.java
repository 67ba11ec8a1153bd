package com.galrobex.databinding;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the text view and the web view of the add-card screen.
 */
public final class FragmentAddCardBinding implements ViewBinding {
    public final TextView textView;
    public final WebView webView;

    public FragmentAddCardBinding(TextView textView, WebView webView) {
        this.textView = textView;
        this.webView = webView;

    }
}

package com.galrobex.databinding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the delete-account screen. It holds a header image, a title and a WebView. There is
 * no root view.
 */
public final class FragmentDeleteAccountBinding implements ViewBinding {
    public final ImageView headerImage;

    public final TextView titleText;

    public final WebView webView;

    public FragmentDeleteAccountBinding(ImageView headerImage, TextView titleText, WebView webView) {
        this.headerImage = headerImage;
        this.titleText = titleText;
        this.webView = webView;
    }
}

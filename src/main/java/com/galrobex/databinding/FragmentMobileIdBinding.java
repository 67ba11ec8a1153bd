package com.galrobex.databinding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the mobile-ID screen. It holds an image, a title and a WebView.
 */
public final class FragmentMobileIdBinding implements ViewBinding {
    public final ImageView imageView;

    public final TextView titleText;

    public final WebView webView;

    public FragmentMobileIdBinding(ImageView imageView, TextView titleText, WebView webView) {
        this.imageView = imageView;
        this.titleText = titleText;
        this.webView = webView;
    }
}

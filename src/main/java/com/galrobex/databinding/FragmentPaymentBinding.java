package com.galrobex.databinding;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the payment screen, with a title and a WebView.
 */
public final class FragmentPaymentBinding implements ViewBinding {
    public final TextView titleText;

    public final WebView webView;

    public FragmentPaymentBinding(TextView titleText, WebView webView) {
        this.titleText = titleText;
        this.webView = webView;
    }
}

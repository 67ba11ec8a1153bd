package com.galrobex.databinding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the captcha image, title, hint and web view.
 */
public final class FragmentCaptchaBinding implements ViewBinding {
    public final ImageView captchaImage;
    public final TextView hintText;
    public final TextView titleText;
    public final WebView webView;

    /**
     * The order is image, title, hint, web view, which differs from the field declaration order.
     */
    public FragmentCaptchaBinding(ImageView captchaImage, TextView titleText, TextView hintText, WebView webView) {
        this.captchaImage = captchaImage;
        this.titleText = titleText;
        this.hintText = hintText;
        this.webView = webView;

    }
}

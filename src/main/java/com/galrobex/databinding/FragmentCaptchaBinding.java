/*
 * View binding for the captcha layout with a FrameLayout root. inflate passes the inflated root to
 * bind, which checks six children by ID and then hands them to the constructor in an order
 * different from the lookup order. The binding only stores these views; showing or hiding the
 * progress and content views is left to its users.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;

/**
 * Holds the captcha image, title, hint and web view, with the progress and content views that are
 * swapped while the page loads.
 */
public final class FragmentCaptchaBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView captchaImage;
    public final TextView hintText;
    public final TextView titleText;
    public final WebView webView;
    public final View progressView;
    public final View contentView;

    /**
     * Argument order is root, image, title, hint, web view, progress, content; two TextViews and
     * two plain Views could be swapped here without a compile error.
     */
    public FragmentCaptchaBinding(FrameLayout rootView, ImageView captchaImage, TextView titleText, TextView hintText, WebView webView, View progressView, View contentView) {
        this.rootView = rootView;
        this.captchaImage = captchaImage;
        this.titleText = titleText;
        this.hintText = hintText;
        this.webView = webView;
        this.progressView = progressView;
        this.contentView = contentView;

    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent leaves the root without parent layout parameters and unattached.
     */
    public static FragmentCaptchaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCaptchaBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates against the parent for layout parameters, attaching only on request;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_captcha, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every child in a fixed order and reports the first one that is absent.
     */
    public static FragmentCaptchaBinding bind(View rootView) {
        int id;
        missingId: {
            // The lookup order decides which ID is reported: if both contentView and titleText are
            // absent, the exception names contentView because it is checked first.
            id = R.id.captchaImage;
            ImageView captchaImage = ViewBindings.findChildViewById(rootView, id);
            if (captchaImage == null) {
                break missingId;
            }

            id = R.id.contentView;
            // Typed as a plain View, so any view class carrying this ID satisfies the check.
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.hintText;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.progressView;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new FragmentCaptchaBinding((FrameLayout) rootView, captchaImage, titleText,
                    hintText, webView, progressView, contentView);
        }
        // Reached only after a break, with id on the missing view.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

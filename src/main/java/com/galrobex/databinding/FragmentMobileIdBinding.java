/*
 * Binds a layout with an image, a title text and a WebView under a LinearLayout root. inflate
 * builds R.layout.fragment_mobile_id and passes its root to bind. bind looks up the three children
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;

public final class FragmentMobileIdBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Bound from the camel-case id imageView.
     */
    public final ImageView imageView;

    public final TextView titleText;

    public final WebView webView;

    public FragmentMobileIdBinding(LinearLayout rootView, ImageView imageView, TextView titleText, WebView webView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMobileIdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMobileIdBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, parent has to be non-null because addView is called on it;
        // with false, parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_mobile_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every child in a fixed order and reports the first one that is absent.
     */
    public static FragmentMobileIdBinding bind(View rootView) {
        // Lives outside the labeled block so the throw can read the id that was being looked up at
        // the break.
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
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

            // ClassCastException results here if the root of fragment_mobile_id is not a
            // LinearLayout.
            return new FragmentMobileIdBinding((LinearLayout) rootView, imageView, titleText, webView);
        }
        // A missing webView, for example, yields a message ending in id/webView.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

/*
 * Binds the splash layout, a logo image and a title text under a LinearLayout root. inflate builds
 * R.layout.fragment_splash and calls bind, which finds both children and throws a
 * NullPointerException naming the first missing id.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;

public final class FragmentSplashBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView titleText;

    public final ImageView logoImage;

    /**
     * The title precedes the logo in the arguments while bind looks the logo up first. The two
     * have different view types, so a swapped call would not compile.
     */
    public FragmentSplashBinding(LinearLayout rootView, TextView titleText, ImageView logoImage) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.logoImage = logoImage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true with a null parent fails at addView, so pass a parent when
        // attaching.
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every child in a fixed order and reports the first one that is absent.
     */
    public static FragmentSplashBinding bind(View rootView) {
        int id;
        missingId: {
            // Looked up first, so it is the id reported when both children are absent.
            id = R.id.logoImage;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new FragmentSplashBinding((LinearLayout) rootView, titleText, logoImage);
        }
        // If only titleText is absent, the message ends with id/titleText.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

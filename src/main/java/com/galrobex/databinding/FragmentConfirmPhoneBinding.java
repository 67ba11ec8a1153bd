/*
 * Gives callers final, typed references to the views of the phone-confirmation layout. Either
 * inflate overload builds the tree from R.layout.fragment_confirm_phone and hands its root to
 * bind, which can also be called directly on an existing view. bind finds each required child by
 * id in a fixed order. It constructs the binding only when all seven are present, and otherwise
 * throws a NullPointerException naming the first absent id.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;

import com.jmperezra.highlighttextview.HighlightTextView;

import in.aabhasjindal.otptextview.OtpTextView;

public final class FragmentConfirmPhoneBinding implements ViewBinding {
    public final NestedScrollView rootView;

    public final ImageView imageView;

    public final AppCompatImageView iconImage;

    public final OtpTextView otpInput;

    /**
     * Bound from the confirm_phone_resend id.
     */
    public final HighlightTextView highlightText;

    public final TextView timer;

    public FragmentConfirmPhoneBinding(NestedScrollView rootView, ImageView imageView,
            AppCompatImageView iconImage, OtpTextView otpInput, HighlightTextView highlightText,
            TextView timer) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.iconImage = iconImage;
        this.otpInput = otpInput;
        this.highlightText = highlightText;
        this.timer = timer;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentConfirmPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentConfirmPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but attachToRoot false gives the root layout params taken from
        // the parent without adding it. addView below attaches it only on request, and then parent
        // must be non-null.
        View root = inflater.inflate(R.layout.fragment_confirm_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentConfirmPhoneBinding bind(View rootView) {
        // Declared before the labeled block so the throw after it can still read the id of the
        // failed lookup.
        int id;
        missingId: {
            id = R.id.confirm_phone_image;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The title and text views are required here yet not kept in the binding.
            id = R.id.confirm_phone_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.confirm_phone_text;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.confirm_phone_icon;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.confirm_phone_otp;
            OtpTextView otpInput = ViewBindings.findChildViewById(rootView, id);
            if (otpInput == null) {
                break missingId;
            }

            id = R.id.confirm_phone_resend;
            HighlightTextView highlightText = ViewBindings.findChildViewById(rootView, id);
            if (highlightText == null) {
                break missingId;
            }

            id = R.id.confirm_phone_timer;
            TextView timer = ViewBindings.findChildViewById(rootView, id);
            if (timer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a NestedScrollView.
            return new FragmentConfirmPhoneBinding((NestedScrollView) rootView, imageView,
                    iconImage, otpInput, highlightText, timer);
        }
        // If confirm_phone_timer is absent, for example, the message ends with
        // id/confirm_phone_timer.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

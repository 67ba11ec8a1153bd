/*
 * Binds the registration layout: an image, a submit button, a back image, a plain text input, a
 * masked input and a title under a NestedScrollView root. The inflate overloads build
 * R.layout.fragment_registration and hand the root to bind, which looks up eight children in a
 * fixed order. The two TextInputLayout lookups must succeed but are not stored. Any absent id ends
 * binding with a NullPointerException naming it.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentRegistrationBinding implements ViewBinding {
    public final NestedScrollView rootView;

    public final ImageView imageView;

    public final MaterialButton submitButton;

    public final AppCompatImageView backImage;

    /**
     * The edit text from registration_input; the registration_input_layout view is checked in bind
     * but not kept.
     */
    public final TextInputEditText inputEditText;

    /**
     * The MaskedEditText from registration_masked_input; registration_masked_input_layout is
     * likewise checked but not kept.
     */
    public final MaskedEditText maskedInput;

    public final MaterialTextView titleText;

    /**
     * The root is the only argument not found by id; bind supplies the cast root view.
     */
    public FragmentRegistrationBinding(NestedScrollView rootView, ImageView imageView,
            MaterialButton submitButton, AppCompatImageView backImage,
            TextInputEditText inputEditText, MaskedEditText maskedInput,
            MaterialTextView titleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.submitButton = submitButton;
        this.backImage = backImage;
        this.inputEditText = inputEditText;
        this.maskedInput = maskedInput;
        this.titleText = titleText;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentRegistrationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRegistrationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false only gives the root parent-based layout params.
        // Attaching happens below, and only when asked, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_registration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRegistrationBinding bind(View rootView) {
        // Kept outside the labeled block so the throw can read the id whose lookup failed.
        int id;
        missingId: {
            id = R.id.registration_image;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.registration_submit;
            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.registration_back;
            AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.registration_input;
            TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
            if (inputEditText == null) {
                break missingId;
            }

            // Must exist for binding to succeed, though the value is dropped after this check.
            id = R.id.registration_input_layout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.registration_masked_input;
            MaskedEditText maskedInput = ViewBindings.findChildViewById(rootView, id);
            if (maskedInput == null) {
                break missingId;
            }

            // Same as the other TextInputLayout: checked, then discarded.
            id = R.id.registration_masked_input_layout;
            TextInputLayout maskedInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (maskedInputLayout == null) {
                break missingId;
            }

            id = R.id.registration_title;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // ClassCastException follows here if the layout's root is not a NestedScrollView.
            return new FragmentRegistrationBinding((NestedScrollView) rootView, imageView, submitButton, backImage, inputEditText, maskedInput, titleText);
        }
        // If only registration_title were absent, every earlier lookup would pass and the message
        // would end with id/registration_title.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

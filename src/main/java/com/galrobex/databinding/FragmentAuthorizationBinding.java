/*
 * View binding for the authorization layout, whose root is a NestedScrollView. bind checks seven
 * children by ID in nested ifs and keeps four of them plus the root: the bottom-sheet image,
 * continue button, icon and phone field. The description text, enter-number text and phone input
 * layout must exist for bind to succeed but are not stored. Any missing child falls through to a
 * single throw.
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

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.galrobex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAuthorizationBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final ImageView imageView;
    public final AppCompatImageView iconView;
    public final MaskedEditText phoneEditText;
    public final MaterialButton submitButton;

    /**
     * Parameter order differs from field order: the button comes before the icon and phone field.
     */
    public FragmentAuthorizationBinding(NestedScrollView rootView, ImageView imageView, MaterialButton submitButton, AppCompatImageView iconView, MaskedEditText phoneEditText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.iconView = iconView;
        this.phoneEditText = phoneEditText;
        this.submitButton = submitButton;

    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, so the root gets no parent layout parameters and stays unattached.
     */
    public static FragmentAuthorizationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAuthorizationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates against the parent without attaching so its layout parameters apply, then
        // attaches only on request; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_authorization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static FragmentAuthorizationBinding bind(View view) {
        String resourceName;
        // id always tracks the lookup in progress, so when a check fails the throw names that
        // child; a missing enterNumberView leaves id at R.id.enterNumberView.
        int id = R.id.bottomSheetImageView;
        ImageView imageView1 = (ImageView)ViewBindings.findChildViewById(view, R.id.bottomSheetImageView);
        if (imageView1 != null) {
            id = R.id.continueButton;
            MaterialButton materialButton1 = (MaterialButton)ViewBindings.findChildViewById(view, R.id.continueButton);
            if (materialButton1 != null) {
                id = R.id.descriptionView;
                // Found only to confirm it exists; this TextView and the one below are not passed
                // to the binding.
                TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.descriptionView);
                if (textView != null) {
                    id = R.id.enterNumberView;
                    TextView textView2 = (TextView)ViewBindings.findChildViewById(view, R.id.enterNumberView);
                    if (textView2 != null) {
                        id = R.id.iconView;
                        AppCompatImageView appCompatImageView1 = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.iconView);
                        if (appCompatImageView1 != null) {
                            id = R.id.phoneEditText;
                            MaskedEditText maskedEditText1 = (MaskedEditText) ViewBindings.findChildViewById(view, R.id.phoneEditText);
                            if (maskedEditText1 != null) {
                                id = R.id.phoneInputLayout;
                                // The input layout is likewise required but not kept.
                                TextInputLayout textInputLayout1 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.phoneInputLayout);
                                if (textInputLayout1 != null) {
                                    // The cast assumes the passed view is itself the
                                    // NestedScrollView root and throws ClassCastException
                                    // otherwise.
                                    NestedScrollView nestedScrollView1 = (NestedScrollView) view;
                                    return new FragmentAuthorizationBinding(nestedScrollView1, imageView1, materialButton1, appCompatImageView1, maskedEditText1);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any nested check fails, since every successful path returns above.
        resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

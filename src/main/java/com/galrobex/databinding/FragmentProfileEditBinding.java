/*
 * Binds the profile-edit layout: a title, four text inputs, a calendar icon and two buttons under
 * a LinearLayout root. inflate builds the tree from R.layout.fragment_profile_edit and passes it
 * to bind, which looks up eight children in field order and calls the constructor only when all
 * are found. It holds views only; reading or checking the entered text is left to the calling
 * code.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.button.MaterialButton;

/**
 * The profile form: name, phone, email and birthday, with save and delete-account buttons.
 */
public final class FragmentProfileEditBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView title;

    public final EditText nameInput;

    public final EditText phoneInput;

    public final EditText emailInput;

    /**
     * The birthday is an ordinary EditText; nothing here links it to calendarIcon.
     */
    public final EditText birthdayInput;

    public final AppCompatImageView calendarIcon;

    public final MaterialButton saveButton;

    public final MaterialButton deleteAccount;

    /**
     * Only stores references; four EditText parameters are adjacent, so swapping two in bind's
     * call would compile and bind the wrong inputs.
     */
    public FragmentProfileEditBinding(LinearLayout rootView, TextView title, EditText nameInput, EditText phoneInput, EditText emailInput, EditText birthdayInput, AppCompatImageView calendarIcon, MaterialButton saveButton, MaterialButton deleteAccount) {
        this.rootView = rootView;
        this.title = title;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.birthdayInput = birthdayInput;
        this.calendarIcon = calendarIcon;
        this.saveButton = saveButton;
        this.deleteAccount = deleteAccount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    public static FragmentProfileEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout unattached, then adds it to the parent only when asked.
     */
    public static FragmentProfileEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root; a non-null parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.fragment_profile_edit, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child in a fixed order. The first one that is absent stops the
     * search, and its resource name is reported.
     */
    public static FragmentProfileEditBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block, skipping the constructor call.
        missingId: {
            // id is set before each lookup so a break leaves it naming the view that was not
            // found.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.name_input;
            // Typed as EditText, so the view with this ID must be an EditText or a subclass, or a
            // ClassCastException is thrown instead of the missing-view error.
            EditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.phone_input;
            EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.email_input;
            EditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.birthday_input;
            EditText birthdayInput = ViewBindings.findChildViewById(rootView, id);
            if (birthdayInput == null) {
                break missingId;
            }

            id = R.id.calendar_icon;
            AppCompatImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
            if (calendarIcon == null) {
                break missingId;
            }

            id = R.id.save_button;
            MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.delete_account;
            // The last of eight required children; the constructor runs only when all eight are
            // found.
            MaterialButton deleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccount == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout.
            return new FragmentProfileEditBinding((LinearLayout) rootView, title, nameInput, phoneInput, emailInput, birthdayInput, calendarIcon, saveButton, deleteAccount);
        }
        // Reached only through a break; id still holds the view that was not found.
        String missingId2 = rootView.getResources().getResourceName(id);
        // For example, if only save_button is absent, id holds R.id.save_button and its full
        // resource name, in package:type/entry form, ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

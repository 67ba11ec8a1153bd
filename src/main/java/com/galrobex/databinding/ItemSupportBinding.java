/*
 * Binds item_support, a ConstraintLayout with a support icon, phone, email, chat and FAQ cards,
 * and an ExpandableLayout. inflate passes the root to bind, which checks nine children in a fixed
 * order, keeps six of them and throws naming the first one that is missing. Three of the checked
 * views, support_card, phone_text and email_text, must exist but are not stored in the binding.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ItemSupportBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialCardView chatCard, emailCard, faqCard, phoneCard;
    public final AppCompatImageView supportIcon;
    public final ExpandableLayout expandableContent;

    /**
     * Parameter order differs from the field declarations: root, icon, phone, expandable content,
     * email, chat, FAQ.
     */
    public ItemSupportBinding(ConstraintLayout rootView, AppCompatImageView supportIcon, MaterialCardView phoneCard, ExpandableLayout expandableContent, MaterialCardView emailCard, MaterialCardView chatCard, MaterialCardView faqCard) {
        this.rootView = rootView;
        this.supportIcon = supportIcon;
        this.phoneCard = phoneCard;
        this.expandableContent = expandableContent;
        this.emailCard = emailCard;
        this.chatCard = chatCard;
        this.faqCard = faqCard;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSupportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only lends layout parameters during inflation. addView attaches the view
     * afterwards when attachToParent is true, and a null parent then throws.
     */
    public static ItemSupportBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSupportBinding bind(View view) {
        // missingId is advanced to each ID just before that ID is searched, so when a check fails,
        // the throw at the end names that view. For example, if email_text is absent, phone_card
        // and email_card were found but the message names email_text.
        int missingId = R.id.support_icon;
        AppCompatImageView supportIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.support_icon);
        if (supportIcon != null) {
            missingId = R.id.phone_card;
            MaterialCardView phoneCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.phone_card);
            if (phoneCard != null) {
                missingId = R.id.support_card;
                // Required to exist, but not kept in the binding
                if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.support_card) != null) {
                    missingId = R.id.expandable_content;
                    ExpandableLayout expandableContent = (ExpandableLayout) ViewBindings.findChildViewById(view, R.id.expandable_content);
                    if (expandableContent != null) {
                        // phone_text is only checked for presence, like support_card, and its
                        // result is not kept.
                        missingId = R.id.phone_text;
                        if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.phone_text) != null) {
                            missingId = R.id.email_card;
                            MaterialCardView emailCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.email_card);
                            if (emailCard != null) {
                                missingId = R.id.email_text;
                                // email_text is likewise required but discarded after the check.
                                if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.email_text) != null) {
                                    missingId = R.id.chat_card;
                                    MaterialCardView chatCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.chat_card);
                                    if (chatCard != null) {
                                        missingId = R.id.faq_card;
                                        MaterialCardView faqCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.faq_card);
                                        // The root cast runs only after all nine lookups succeed,
                                        // so a missing child is reported before a root of the
                                        // wrong type.
                                        if (faqCard != null) {
                                            // The root must be a ConstraintLayout; the cast fails otherwise
                                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                                            return new ItemSupportBinding(rootLayout, supportIcon, phoneCard, expandableContent, emailCard, chatCard, faqCard);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through the nesting to this single throw, where getResourceName
        // turns missingId into the readable name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

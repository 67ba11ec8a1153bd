/*
 * Binds the profile layout: two included panels, six cards and a version text, under a
 * NestedScrollView root. inflate builds the tree from R.layout.fragment_profile and passes it to
 * bind, which resolves each child in order and wraps the two includes in their own bindings. Both
 * panels must exist for bind to succeed; choosing which one is shown is left to the calling code.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrobex.R;
import com.google.android.material.card.MaterialCardView;

/**
 * The profile screen: the signed-in or the guest part, the support links, the information
 * pages and the app version.
 */
public final class FragmentProfileBinding implements ViewBinding {
    public final NestedScrollView rootView;

    /**
     * After a successful bind, both filled and empty are non-null, so callers can use either
     * without a check.
     */
    public final IncludeProfileFilledBinding filled;

    public final IncludeProfileEmptyBinding empty;

    public final MaterialCardView cvWhatsapp;

    public final MaterialCardView cvTelegram;

    public final MaterialCardView cvViber;

    public final MaterialCardView cvSupport;

    public final MaterialCardView cvFaq;

    public final MaterialCardView cvDeliveryTerms;

    public final TextView tvVersion;

    /**
     * Only stores references; the six MaterialCardView parameters are adjacent, so their order in
     * bind's call must match this list.
     */
    public FragmentProfileBinding(NestedScrollView rootView, IncludeProfileFilledBinding filled, IncludeProfileEmptyBinding empty, MaterialCardView cvWhatsapp, MaterialCardView cvTelegram, MaterialCardView cvViber, MaterialCardView cvSupport, MaterialCardView cvFaq, MaterialCardView cvDeliveryTerms, TextView tvVersion) {
        this.rootView = rootView;
        this.filled = filled;
        this.empty = empty;
        this.cvWhatsapp = cvWhatsapp;
        this.cvTelegram = cvTelegram;
        this.cvViber = cvViber;
        this.cvSupport = cvSupport;
        this.cvFaq = cvFaq;
        this.cvDeliveryTerms = cvDeliveryTerms;
        this.tvVersion = tvVersion;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    public static FragmentProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout unattached, then adds it to the parent only when asked.
     */
    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false makes the returned view the layout root for bind to search; a non-null parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child in a fixed order. The first one that is absent stops the
     * search, and its resource name is reported.
     */
    public static FragmentProfileBinding bind(View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block, skipping the constructor call.
        missingId: {
            // id is set before each lookup so a break leaves it naming the missing view.
            id = R.id.filled;
            // Found as a plain View by the include ID, then wrapped in its own binding.
            View filledView = ViewBindings.findChildViewById(rootView, id);
            if (filledView == null) {
                break missingId;
            }
            // Built only after the null check, so the nested bind never receives null.
            IncludeProfileFilledBinding filled = IncludeProfileFilledBinding.bind(filledView);

            id = R.id.empty;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            IncludeProfileEmptyBinding empty = IncludeProfileEmptyBinding.bind(emptyView);

            // The remaining cards use snake_case IDs that map to the camelCase field names.
            id = R.id.cv_whatsapp;
            MaterialCardView cvWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (cvWhatsapp == null) {
                break missingId;
            }

            id = R.id.cv_telegram;
            MaterialCardView cvTelegram = ViewBindings.findChildViewById(rootView, id);
            if (cvTelegram == null) {
                break missingId;
            }

            id = R.id.cv_viber;
            MaterialCardView cvViber = ViewBindings.findChildViewById(rootView, id);
            if (cvViber == null) {
                break missingId;
            }

            id = R.id.cv_support;
            MaterialCardView cvSupport = ViewBindings.findChildViewById(rootView, id);
            if (cvSupport == null) {
                break missingId;
            }

            id = R.id.cv_faq;
            MaterialCardView cvFaq = ViewBindings.findChildViewById(rootView, id);
            if (cvFaq == null) {
                break missingId;
            }

            id = R.id.cv_delivery_terms;
            MaterialCardView cvDeliveryTerms = ViewBindings.findChildViewById(rootView, id);
            if (cvDeliveryTerms == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The cast assumes the layout root is a NestedScrollView.
            return new FragmentProfileBinding((NestedScrollView) rootView, filled, empty, cvWhatsapp, cvTelegram, cvViber, cvSupport, cvFaq, cvDeliveryTerms, tvVersion);
        }
        // Reached only through a break; id still holds the view that was not found.
        String missingId2 = rootView.getResources().getResourceName(id);
        // For example, if only cv_faq is absent, the lookups before it pass, id holds R.id.cv_faq,
        // and its full resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

/*
 * Zero-argument callbacks bound to ConfirmAuthorizationPhoneFragment, chosen by case number. Case
 * 0 obtains the fragment's view model, subscribes the fragment to it, and returns it. Any other
 * case replaces the highlight text with the code-not-received message, rebuilds the terms text,
 * and returns Unit.
 */
package com.galrobex.clean.presentation.confirmPhone.authorization;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.galrobex.R;
import com.galrobex.databinding.FragmentConfirmPhoneBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmAuthorizationPhoneFunction implements Function0 {
    public final int caseId;
    public final ConfirmAuthorizationPhoneFragment fragment;

    public ConfirmAuthorizationPhoneFunction(ConfirmAuthorizationPhoneFragment confirmAuthorizationPhoneFragment, int i) {
        this.caseId = i;
        this.fragment = confirmAuthorizationPhoneFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                ConfirmAuthorizationPhoneFragment confirmAuthorizationPhoneFragment = this.fragment;
                // ViewModelProvider keeps one instance per fragment and class, so repeated calls
                // return the same view model, yet observeViewModel runs again on every invoke.
                ConfirmAuthorizationPhoneViewModel confirmAuthorizationPhoneViewModel = (ConfirmAuthorizationPhoneViewModel) new ViewModelProvider(confirmAuthorizationPhoneFragment, confirmAuthorizationPhoneFragment.getViewModelFactory()).get(ConfirmAuthorizationPhoneViewModel.class);
                confirmAuthorizationPhoneFragment.observeViewModel(confirmAuthorizationPhoneViewModel);
                return confirmAuthorizationPhoneViewModel;
            default:
                ConfirmAuthorizationPhoneFragment confirmAuthorizationPhoneFragment2 = this.fragment;
                FragmentConfirmPhoneBinding fragmentConfirmPhoneBinding = confirmAuthorizationPhoneFragment2.binding;
                // A null binding or a null highlight view skips the text change, but
                // setupTermsText still runs.
                if (fragmentConfirmPhoneBinding != null) {
                    TextView textView = fragmentConfirmPhoneBinding.highlightText;
                    if (textView != null) {
                        // The observer uses this branch as the body of an animated text change
                        // when the timer pair becomes null.
                        textView.setText(confirmAuthorizationPhoneFragment2.getString(R.string.code_not_received));
                    }
                }
                confirmAuthorizationPhoneFragment2.setupTermsText();
                return Unit.INSTANCE;
        }
    }
}

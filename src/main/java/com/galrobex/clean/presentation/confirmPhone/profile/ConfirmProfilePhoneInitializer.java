/*
 * Serves two no-argument callbacks for the profile phone-confirmation fragment, picked by the
 * stored index. Index 0 obtains the fragment's view model and hooks it into the base fragment's
 * observation before returning it. Any other index resets the highlight text to the
 * code-not-received message. That reset body is what the pair observer hands to animateChange when
 * the timer pair is null.
 */
package com.galrobex.clean.presentation.confirmPhone.profile;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.galrobex.R;
import com.galrobex.core.BaseFragment;
import com.galrobex.core.BaseViewModel;
import com.galrobex.databinding.FragmentConfirmPhoneBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmProfilePhoneInitializer implements Function0 {
    // Selects which of the bodies in invoke() runs.
    public final int index;
    public final ConfirmProfilePhoneFragment fragment;

    public ConfirmProfilePhoneInitializer(ConfirmProfilePhoneFragment confirmProfilePhoneFragment, int i) {
        this.index = i;
        this.fragment = confirmProfilePhoneFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        ConfirmProfilePhoneFragment confirmProfilePhoneFragment = this.fragment;
        switch (i) {
            case 0:
                BaseFragment baseFragment = confirmProfilePhoneFragment;
                // ViewModelProvider keeps view models per owner, so repeated gets for the same
                // fragment and class return the stored instance rather than building a new one
                // through the factory.
                ViewModelProvider viewModelProvider = new ViewModelProvider(confirmProfilePhoneFragment, baseFragment.getViewModelFactory());
                BaseViewModel baseViewModel = (BaseViewModel) viewModelProvider.get(ConfirmProfilePhoneViewModel.class);
                baseFragment.observeViewModel(baseViewModel);
                return (ConfirmProfilePhoneViewModel) baseViewModel;
            default:
                FragmentConfirmPhoneBinding fragmentConfirmPhoneBinding = confirmProfilePhoneFragment.binding;
                // With no binding the text change is skipped, but setupHighlightText still runs.
                TextView textView = fragmentConfirmPhoneBinding != null ? fragmentConfirmPhoneBinding.highlightText : null;
                if (textView != null) {
                    textView.setText(confirmProfilePhoneFragment.getString(R.string.code_not_received));
                }
                confirmProfilePhoneFragment.setupHighlightText();
                return Unit.INSTANCE;
        }
    }
}

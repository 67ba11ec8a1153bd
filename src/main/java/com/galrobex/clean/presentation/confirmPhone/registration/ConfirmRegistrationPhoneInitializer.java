/*
 * Provides the two no-argument callbacks used by the registration phone-confirmation fragment,
 * selected by the stored index. Index 0 fetches the fragment-scoped
 * ConfirmRegistrationPhoneViewModel through the base fragment's factory and registers it with
 * observeViewModel before returning it. Any other index writes the code-not-received message into
 * the highlight text and reapplies its highlight setup, returning Unit as Function0 requires.
 */
package com.galrobex.clean.presentation.confirmPhone.registration;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.galrobex.R;
import com.galrobex.core.BaseFragment;
import com.galrobex.core.BaseViewModel;
import com.galrobex.databinding.FragmentConfirmPhoneBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmRegistrationPhoneInitializer implements Function0 {
    // Selects which of the bodies in invoke() runs.
    public final int index;
    public final ConfirmRegistrationPhoneFragment fragment;

    public ConfirmRegistrationPhoneInitializer(ConfirmRegistrationPhoneFragment confirmRegistrationPhoneFragment, int i) {
        this.index = i;
        this.fragment = confirmRegistrationPhoneFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        ConfirmRegistrationPhoneFragment confirmRegistrationPhoneFragment = this.fragment;
        switch (i) {
            case 0:
                BaseFragment baseFragment = confirmRegistrationPhoneFragment;
                ViewModelProvider viewModelProvider = new ViewModelProvider(confirmRegistrationPhoneFragment, baseFragment.getViewModelFactory());
                // The provider returns the instance already stored for this fragment if one
                // exists; the factory only runs the first time.
                BaseViewModel baseViewModel = (BaseViewModel) viewModelProvider.get(ConfirmRegistrationPhoneViewModel.class);
                baseFragment.observeViewModel(baseViewModel);
                return (ConfirmRegistrationPhoneViewModel) baseViewModel;
            default:
                FragmentConfirmPhoneBinding fragmentConfirmPhoneBinding = confirmRegistrationPhoneFragment.binding;
                // A null binding skips the text change, yet setupHighlightText is still called.
                TextView textView = fragmentConfirmPhoneBinding != null ? fragmentConfirmPhoneBinding.highlightText : null;
                if (textView != null) {
                    textView.setText(confirmRegistrationPhoneFragment.getString(R.string.code_not_received));
                }
                confirmRegistrationPhoneFragment.setupHighlightText();
                return Unit.INSTANCE;
        }
    }
}

package com.galrobex.clean.presentation.mobileIdVerification;

import androidx.lifecycle.ViewModelProvider;

import com.galrobex.core.BaseFragment;
import com.galrobex.core.BaseViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Lazily creates the view model with the fragment as its owner, so it is scoped to this fragment.
 */
public final class MobileIdVerificationViewModelInitializer implements Function0 {
    public final MobileIdVerificationFragment fragment;

    public MobileIdVerificationViewModelInitializer(MobileIdVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BaseFragment baseFragment = this.fragment;
        ViewModelProvider viewModelProvider = new ViewModelProvider(baseFragment, baseFragment.getViewModelFactory());
        BaseViewModel viewModel = (BaseViewModel) viewModelProvider.get(MobileIdVerificationViewModel.class);
        // The view model is bound before it is returned, so the caller always receives one that is
        // already tied to this fragment.
        baseFragment.observeViewModel(viewModel);
        return (MobileIdVerificationViewModel) viewModel;
    }
}

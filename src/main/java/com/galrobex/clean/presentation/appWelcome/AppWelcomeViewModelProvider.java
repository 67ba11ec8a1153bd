/*
 * invoke fetches AppWelcomeViewModel from a ViewModelProvider scoped to the fragment and its
 * factory, so repeated calls get the same instance while that owner lives. It passes the view
 * model to the fragment's observeViewModel before returning it.
 */
package com.galrobex.clean.presentation.appWelcome;

import androidx.lifecycle.ViewModelProvider;

import com.galrobex.core.BaseFragment;
import com.galrobex.core.BaseViewModel;

import kotlin.jvm.functions.Function0;

public final class AppWelcomeViewModelProvider implements Function0 {

    public final AppWelcomeFragment fragment;

    public AppWelcomeViewModelProvider(AppWelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BaseFragment baseFragment = (BaseFragment)this.fragment;
        BaseViewModel viewModel = (BaseViewModel) new ViewModelProvider(baseFragment, baseFragment.getViewModelFactory())
                .get(AppWelcomeViewModel.class);
        baseFragment.observeViewModel(viewModel);
        return (AppWelcomeViewModel)viewModel;
    }
}

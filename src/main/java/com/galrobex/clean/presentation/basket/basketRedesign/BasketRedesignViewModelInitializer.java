/*
 * Lazily resolves the fragment's BasketRedesignViewModel, then hooks the fragment up to observe it
 * before returning it.
 */
package com.galrobex.clean.presentation.basket.basketRedesign;

import androidx.lifecycle.ViewModelProvider;

import com.galrobex.core.BaseFragment;
import com.galrobex.core.BaseViewModel;

import kotlin.jvm.functions.Function0;

public final class BasketRedesignViewModelInitializer implements Function0 {
    public final BasketRedesignFragment fragment;

    public BasketRedesignViewModelInitializer(BasketRedesignFragment basketRedesignFragment) {
        this.fragment = basketRedesignFragment;
    }

    @Override
    public final Object invoke() {
        BaseFragment baseFragment = this.fragment;
        // ViewModelProvider returns the view model already held for this fragment, or creates one
        // through the fragment's factory.
        BaseViewModel viewModel = (BaseViewModel) new ViewModelProvider(baseFragment, baseFragment.getViewModelFactory()).get(BasketRedesignViewModel.class);
        // The fragment starts observing before the view model is handed back.
        baseFragment.observeViewModel(viewModel);
        return (BasketRedesignViewModel) viewModel;
    }
}

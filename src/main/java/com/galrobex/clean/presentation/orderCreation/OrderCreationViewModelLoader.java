/*
 * Lazy initializer for the fragment's view model: invoke() obtains an OrderCreationViewModel from
 * a ViewModelProvider scoped to the fragment and built with its factory.
 */
package com.galrobex.clean.presentation.orderCreation;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

public final class OrderCreationViewModelLoader implements Function0 {
    public final OrderCreationFragment fragment;

    public OrderCreationViewModelLoader(OrderCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        OrderCreationFragment fragment = this.fragment;
        OrderCreationViewModel viewModel = new ViewModelProvider(fragment, fragment.getViewModelFactory()).get(OrderCreationViewModel.class);
        // Observers are attached before the view model is returned, so the fragment is subscribed
        // from its first use.
        fragment.observeViewModel(viewModel);
        return viewModel;
    }
}

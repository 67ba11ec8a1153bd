package com.galrobex.clean.presentation.map;

import androidx.lifecycle.ViewModelProvider;

import com.galrobex.core.BaseFragment;
import com.galrobex.core.BaseViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Lazily creates the map view model the first time it is requested.
 */
public final class MapViewModelInitializer implements Function0 {
    public final MapFragment fragment;

    public MapViewModelInitializer(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BaseFragment baseFragment = this.fragment;
        // Using the fragment as the owner means the view model lives only as long as this fragment
        // and is not shared with sibling fragments.
        ViewModelProvider viewModelProvider = new ViewModelProvider(baseFragment, baseFragment.getViewModelFactory());
        BaseViewModel viewModel = (BaseViewModel) viewModelProvider.get(MapViewModel.class);
        baseFragment.observeViewModel(viewModel);
        return (MapViewModel) viewModel;
    }
}

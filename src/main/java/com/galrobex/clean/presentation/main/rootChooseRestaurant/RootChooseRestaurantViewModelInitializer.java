package com.galrobex.clean.presentation.main.rootChooseRestaurant;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galrobex.core.BaseFragment;
import com.galrobex.core.BaseViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Builds the view model lazily when it is first requested, so the activity must already exist by
 * then.
 */
public final class RootChooseRestaurantViewModelInitializer implements Function0 {
    public final RootChooseRestaurantFragment fragment;

    public RootChooseRestaurantViewModelInitializer(RootChooseRestaurantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        RootChooseRestaurantFragment rootChooseRestaurantFragment = this.fragment;
        FragmentActivity activity = rootChooseRestaurantFragment.requireActivity();
        // The activity is used as the owner, not the fragment, so the view model is shared with
        // other fragments of the same activity and outlives this fragment.
        ViewModelProvider viewModelProvider = new ViewModelProvider(activity, rootChooseRestaurantFragment.getViewModelFactory());
        BaseViewModel viewModel = (BaseViewModel) viewModelProvider.get(RootChooseRestaurantViewModel.class);
        // Binding happens on every invoke, so a second call binds the same activity-scoped
        // instance to this fragment again.
        rootChooseRestaurantFragment.observeViewModel(viewModel);
        return (RootChooseRestaurantViewModel) viewModel;
    }
}

package com.galrobex.clean.presentation.map;

import com.galrobex.navigation.Screens;
import com.github.terrakok.cicerone.Router;

import io.reactivex.rxjava3.functions.Action;

import kotlin.Unit;

/**
 * One class serves several callbacks; actionType picks the behaviour, so each number passed in
 * must match a case below.
 */
public final class MapAction implements Action {
    public final int actionType;
    public final MapViewModel viewModel;

    public MapAction(MapViewModel mapViewModel, int i) {
        this.actionType = i;
        this.viewModel = mapViewModel;
    }

    @Override
    public final void run() {
        switch (this.actionType) {
            // Type 0 only ends the loading state.
            case 0:
                MapViewModel mapViewModel = this.viewModel;
                mapViewModel.hideLoading();
                return;
            // Any value other than 0 lands here, not just 1.
            default:
                MapViewModel mapViewModel2 = this.viewModel;
                // The selection stream is signalled before navigating so that observers can react
                // before the next screen is shown.
                mapViewModel2.restaurantInteractor.observeSelectedRestaurant().onNext(Unit.INSTANCE);
                Router router = mapViewModel2.router;
                router.replaceScreen(Screens.chooseRestaurantHomeScreen);
                return;
        }
    }
}

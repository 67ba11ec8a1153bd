/*
 * Dagger factory that creates a new RestaurantDetailsViewModel each time get() is called. It holds
 * four providers, for router, restaurant interactor, order interactor and application. It takes
 * one value from each provider at call time, so each provider decides whether its value is shared
 * or fresh.
 */
package com.galrobex.clean.presentation.restaurantDetails;

import android.app.Application;

import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor;
import com.galrobex.clean.domain.interactors.restaurantInteractor.RestaurantInteractor;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantDetailsViewModel_Factory implements Factory<RestaurantDetailsViewModel> {
    public final Provider<Router> routerProvider;

    public final Provider<RestaurantInteractor> restaurantInteractorProvider;

    public final Provider<OrderInteractor> orderInteractorProvider;

    public final Provider<Application> applicationProvider;

    public RestaurantDetailsViewModel_Factory(Provider<Router> routerProvider,
                                              Provider<RestaurantInteractor> restaurantInteractorProvider,
                                              Provider<OrderInteractor> orderInteractorProvider,
                                              InstanceFactory<Application> applicationProvider) {
        this.routerProvider = routerProvider;
        this.restaurantInteractorProvider = restaurantInteractorProvider;
        this.orderInteractorProvider = orderInteractorProvider;
        // The application is given as an InstanceFactory and is kept behind a raw Provider cast,
        // which the class-level unchecked suppression permits.
        this.applicationProvider = (Provider) applicationProvider;
    }

    @Override
    public RestaurantDetailsViewModel get() {
        // Arguments are passed as router, restaurantInteractor, orderInteractor, application, the
        // same order as the fields. A change to the view model constructor must be mirrored here.
        return new RestaurantDetailsViewModel(routerProvider.get(), restaurantInteractorProvider.get(), orderInteractorProvider.get(), applicationProvider.get());
    }
}

/*
 * Dagger factory that builds a ChooseStationViewModel from four providers: the router, the
 * restaurant and order interactors, and the Application. The constructor only stores them. Each
 * get() resolves all four again and returns a new view model, so no instance is shared between
 * calls.
 */
package com.galrobex.clean.presentation.chooseStation;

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
public final class ChooseStationViewModel_Factory implements Factory<ChooseStationViewModel> {
  public final Provider<Router> routerProvider;

  public final Provider<RestaurantInteractor> restaurantInteractorProvider;

  public final Provider<OrderInteractor> orderInteractorProvider;

  public final Provider<Application> applicationProvider;

  /**
   * The application is accepted as an InstanceFactory and stored as a Provider<Application>, which
   * lets get() treat it like the interactor providers.
   */
  public ChooseStationViewModel_Factory(Provider<Router> routerProvider,
      Provider<RestaurantInteractor> restaurantInteractorProvider,
      Provider<OrderInteractor> orderInteractorProvider, InstanceFactory applicationProvider) {
    this.routerProvider = routerProvider;
    this.restaurantInteractorProvider = restaurantInteractorProvider;
    this.orderInteractorProvider = orderInteractorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChooseStationViewModel get() {
    // Providers are read in declaration order and passed in that same order. An exception from any
    // provider leaves get() without building a view model.
    return new ChooseStationViewModel(routerProvider.get(), restaurantInteractorProvider.get(), orderInteractorProvider.get(), applicationProvider.get());
  }
}

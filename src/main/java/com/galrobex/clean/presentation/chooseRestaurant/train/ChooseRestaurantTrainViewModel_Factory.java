/*
 * Dagger factory that builds a ChooseRestaurantTrainViewModel from five providers: the router, the
 * restaurant, order and user interactors, and the Application. The constructor only stores the
 * providers. Each get() call asks every provider again and returns a new view model; nothing is
 * cached here.
 */
package com.galrobex.clean.presentation.chooseRestaurant.train;

import android.app.Application;

import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor;
import com.galrobex.clean.domain.interactors.restaurantInteractor.RestaurantInteractor;
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor;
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
public final class ChooseRestaurantTrainViewModel_Factory implements Factory<ChooseRestaurantTrainViewModel> {
  public final Provider<Router> routerProvider;

  public final Provider<RestaurantInteractor> restaurantInteractorProvider;

  public final Provider<OrderInteractor> orderInteractorProvider;

  public final Provider<UserInteractor> userInteractorProvider;

  public final Provider<Application> applicationProvider;

  /**
   * The application arrives as an InstanceFactory but is kept as a Provider<Application>, so get()
   * reads it the same way as the other four.
   */
  public ChooseRestaurantTrainViewModel_Factory(Provider<Router> routerProvider,
      Provider<RestaurantInteractor> restaurantInteractorProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<UserInteractor> userInteractorProvider, InstanceFactory applicationProvider) {
    this.routerProvider = routerProvider;
    this.restaurantInteractorProvider = restaurantInteractorProvider;
    this.orderInteractorProvider = orderInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChooseRestaurantTrainViewModel get() {
    // Arguments go in the same order the providers are declared; if the view model's constructor
    // order changes, this call must change with it, or same-typed slots could silently swap.
    return new ChooseRestaurantTrainViewModel(routerProvider.get(), restaurantInteractorProvider.get(), orderInteractorProvider.get(), userInteractorProvider.get(), applicationProvider.get());
  }
}

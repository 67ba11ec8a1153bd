/*
 * Creates ChooseRestaurantAirportViewModel instances for Dagger from five providers: a router,
 * restaurant, order and user interactors, and the Application. The constructor only stores the
 * providers, and the dependencies are fetched on each get() call. Each call returns a new view
 * model, so whether instances are shared depends on how the providers are scoped.
 */
package com.galrobex.clean.presentation.chooseRestaurant.airport;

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
public final class ChooseRestaurantAirportViewModel_Factory implements Factory<ChooseRestaurantAirportViewModel> {
  public final Provider<Router> routerProvider;

  public final Provider<RestaurantInteractor> restaurantInteractorProvider;

  public final Provider<OrderInteractor> orderInteractorProvider;

  public final Provider<UserInteractor> userInteractorProvider;

  public final Provider<Application> applicationProvider;

  /**
   * The Application arrives as an InstanceFactory but is kept in a Provider field, because get()
   * only needs the value it yields.
   */
  public ChooseRestaurantAirportViewModel_Factory(Provider<Router> routerProvider,
      Provider<RestaurantInteractor> restaurantInteractorProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      InstanceFactory<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.restaurantInteractorProvider = restaurantInteractorProvider;
    this.orderInteractorProvider = orderInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChooseRestaurantAirportViewModel get() {
    // The argument order must match the view model's constructor: router, restaurant interactor,
    // order interactor, user interactor, application.
    return new ChooseRestaurantAirportViewModel(routerProvider.get(), restaurantInteractorProvider.get(), orderInteractorProvider.get(), userInteractorProvider.get(), applicationProvider.get());
  }
}

package com.galrobex.clean.presentation.map;

import android.app.Application;

import com.galrobex.clean.domain.interactors.locationInteractor.LocationInteractor;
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
public final class MapViewModel_Factory implements Factory<MapViewModel> {


  public final Provider<Router> routerProvider;

  public final Provider<UserInteractor> userInteractorProvider;

  public final Provider<RestaurantInteractor> restaurantInteractorProvider;

  public final Provider<LocationInteractor> locationInteractorProvider;

  public final Provider<Application> applicationProvider;

  /**
   * The parameter order here is router, user, restaurant, location, application, and the
   * constructor call below keeps that same order.
   */
  public MapViewModel_Factory(Provider<Router> routerProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<RestaurantInteractor> restaurantInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      InstanceFactory<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.restaurantInteractorProvider = restaurantInteractorProvider;
    this.locationInteractorProvider = locationInteractorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MapViewModel get() {
    // Each call resolves all five providers afresh and returns a new view model.
    return new MapViewModel(routerProvider.get(), userInteractorProvider.get(), restaurantInteractorProvider.get(), locationInteractorProvider.get(), applicationProvider.get());
  }
}

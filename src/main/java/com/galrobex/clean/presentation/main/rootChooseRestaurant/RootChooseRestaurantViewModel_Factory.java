package com.galrobex.clean.presentation.main.rootChooseRestaurant;

import android.app.Application;

import com.galrobex.clean.domain.interactors.locationInteractor.LocationInteractor;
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
public final class RootChooseRestaurantViewModel_Factory implements Factory<RootChooseRestaurantViewModel> {


  public final Provider<Router> routerProvider;

  public final Provider<UserInteractor> userInteractorProvider;

  public final Provider<LocationInteractor> locationInteractorProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Only Application is taken as an InstanceFactory; the other three may be scoped or unscoped
   * depending on how the component binds them.
   */
  public RootChooseRestaurantViewModel_Factory(Provider<Router> routerProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      InstanceFactory<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.locationInteractorProvider = locationInteractorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RootChooseRestaurantViewModel get() {
    // Each get() call resolves all four providers again, so a new view model receives whatever
    // instances the providers hand back at that moment.
    return new RootChooseRestaurantViewModel(routerProvider.get(), userInteractorProvider.get(), locationInteractorProvider.get(), applicationProvider.get());
  }
}

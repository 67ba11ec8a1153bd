/*
 * Dagger factory that builds a ChooseStoreViewModel from four providers: the router, the
 * restaurant and user interactors, and the Application. The constructor only stores them, and each
 * get() resolves all four again to return a new view model.
 */
package com.galrobex.clean.presentation.chooseStore;

import android.app.Application;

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
public final class ChooseStoreViewModel_Factory implements Factory<ChooseStoreViewModel> {
  public final Provider<Router> routerProvider;

  public final Provider<RestaurantInteractor> restaurantInteractorProvider;

  public final Provider<UserInteractor> userInteractorProvider;

  public final Provider<Application> applicationProvider;

  /**
   * The application is passed as an InstanceFactory but kept as a Provider<Application>, so get()
   * reads all four fields the same way.
   */
  public ChooseStoreViewModel_Factory(Provider<Router> routerProvider,
      Provider<RestaurantInteractor> restaurantInteractorProvider,
      Provider<UserInteractor> userInteractorProvider, InstanceFactory applicationProvider) {
    this.routerProvider = routerProvider;
    this.restaurantInteractorProvider = restaurantInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChooseStoreViewModel get() {
    // Arguments follow the provider declaration order; if any provider throws, no view model is
    // created.
    return new ChooseStoreViewModel(routerProvider.get(), restaurantInteractorProvider.get(), userInteractorProvider.get(), applicationProvider.get());
  }
}

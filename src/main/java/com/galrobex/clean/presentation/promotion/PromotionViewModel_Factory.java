/*
 * Dagger factory that creates a new PromotionViewModel on every get call from a router, a
 * restaurant interactor and the application.
 */
package com.galrobex.clean.presentation.promotion;

import android.app.Application;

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
public final class PromotionViewModel_Factory implements Factory<PromotionViewModel> {
  public final Provider<Router> routerProvider;

  public final Provider<RestaurantInteractor> interactorProvider;

  public final Provider<Application> applicationProvider;

  /**
   * The application provider is an InstanceFactory holding one fixed Application. The router and
   * restaurant interactor come from their own bindings, which decide whether instances are shared.
   */
  public PromotionViewModel_Factory(Provider<Router> routerProvider,
      Provider<RestaurantInteractor> interactorProvider, InstanceFactory<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PromotionViewModel get() {
    // Providers are queried in router, interactor, application order, matching the constructor.
    // Nothing is cached, so each call gives a new view model.
    return new PromotionViewModel(routerProvider.get(), interactorProvider.get(), applicationProvider.get());
  }
}

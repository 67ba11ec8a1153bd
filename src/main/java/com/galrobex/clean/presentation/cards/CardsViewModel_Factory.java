/*
 * Dagger factory that creates a new CardsViewModel on every get, passing the router, user
 * interactor and application from its providers in that order.
 */
package com.galrobex.clean.presentation.cards;

import android.app.Application;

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
public final class CardsViewModel_Factory implements Factory<CardsViewModel> {
  public final Provider<Router> routerProvider;

  public final Provider<UserInteractor> userInteractorProvider;

  public final Provider<Application> applicationProvider;

  /**
   * The application provider is typed as InstanceFactory here but stored as a plain Provider,
   * which it implements.
   */
  public CardsViewModel_Factory(Provider<Router> routerProvider,
      Provider<UserInteractor> userInteractorProvider, InstanceFactory<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CardsViewModel get() {
    // There is no caching: two get calls give two view models, each built from fresh provider
    // lookups.
    return new CardsViewModel(routerProvider.get(), userInteractorProvider.get(), applicationProvider.get());
  }
}

/*
 * Dagger factory that builds an AddCardViewModel from a router, a user interactor and the
 * Application. It pulls each dependency from its provider at the moment get is called.
 */
package com.galrobex.clean.presentation.addCard;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddCardViewModel_Factory implements Factory<AddCardViewModel> {
  public final Provider<Router> routerProvider;

  public final Provider<UserInteractor> interactorProvider;

  public final Provider<Application> applicationProvider;

  // The Application arrives as an InstanceFactory, which always hands back the one instance it
  // wraps.
  public AddCardViewModel_Factory(Provider<Router> routerProvider,
      Provider<UserInteractor> interactorProvider, InstanceFactory<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddCardViewModel get() {
    // Builds a fresh view model on each call; whether the router and interactor are shared depends
    // on how their providers are scoped.
    return new AddCardViewModel(routerProvider.get(), interactorProvider.get(), applicationProvider.get());
  }
}

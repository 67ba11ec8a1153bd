/*
 * Dagger factory that creates a new ProfileEditViewModel on every get call from a router, a user
 * interactor and the application.
 */
package com.galrobex.clean.presentation.profileEdit;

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
public final class ProfileEditViewModel_Factory implements Factory<ProfileEditViewModel> {
  public final Provider<Router> routerProvider;

  public final Provider<UserInteractor> interactorProvider;

  public final Provider<Application> applicationProvider;

  /**
   * The application provider is an InstanceFactory holding one fixed Application. The router and
   * user interactor come from their own bindings, which decide whether instances are shared.
   */
  public ProfileEditViewModel_Factory(Provider<Router> routerProvider,
      Provider<UserInteractor> interactorProvider, InstanceFactory<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProfileEditViewModel get() {
    // Providers are queried in router, interactor, application order, matching the constructor.
    // Nothing is cached, so each call gives a new view model.
    return new ProfileEditViewModel(routerProvider.get(), interactorProvider.get(), applicationProvider.get());
  }
}

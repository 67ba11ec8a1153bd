/*
 * Dagger factory that builds a new CaptchaViewModel on each get call from the router, user
 * interactor and application supplied by its three providers.
 */
package com.galrobex.clean.presentation.captcha;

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
public final class CaptchaViewModel_Factory implements Factory<CaptchaViewModel> {
  public final Provider<Router> routerProvider;

  public final Provider<UserInteractor> userInteractorProvider;

  public final Provider<Application> applicationProvider;

  /**
   * The application arrives as an InstanceFactory, which is itself a Provider, so it fits the same
   * field type as the other two.
   */
  public CaptchaViewModel_Factory(Provider<Router> routerProvider,
      Provider<UserInteractor> userInteractorProvider, InstanceFactory<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CaptchaViewModel get() {
    // Each call asks every provider again; whether those return shared instances depends on their
    // own bindings.
    return new CaptchaViewModel(routerProvider.get(), userInteractorProvider.get(), applicationProvider.get());
  }
}

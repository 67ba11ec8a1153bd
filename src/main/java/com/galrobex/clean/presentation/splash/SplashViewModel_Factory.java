/*
 * Creates SplashViewModel instances for Dagger: the constructor only stores six providers, and
 * each get() resolves all of them anew in the view model's constructor order. The Application
 * comes from an InstanceFactory, so it is the same bound object for every view model. The router
 * and the interactors come from whatever bindings the component supplies.
 */
package com.galrobex.clean.presentation.splash;

import android.app.Application;

import com.galrobex.clean.domain.interactors.ApplicationInteractor;
import com.galrobex.clean.domain.interactors.infoInteractor.InfoInteractor;
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor;
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds a SplashViewModel on each get() call. The application interactor provider is not cached,
 * so every view model reads the first-start flag through a new ApplicationInteractor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Declared as a Provider, but only an InstanceFactory can be passed in, so it always returns one
   * fixed Application.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<Router> routerProvider;

  public final Provider<UserInteractor> userInteractorProvider;

  public final Provider<OrderInteractor> orderInteractorProvider;

  public final Provider<InfoInteractor> infoInteractorProvider;

  public final Provider<ApplicationInteractor> applicationInteractorProvider;

  /**
   * Only stores the providers; no dependency is created until get() is called.
   */
  public SplashViewModel_Factory(InstanceFactory<Application> applicationProvider,
      Provider<Router> routerProvider, Provider<UserInteractor> userInteractorProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<InfoInteractor> infoInteractorProvider,
      Provider<ApplicationInteractor> applicationInteractorProvider) {
    this.applicationProvider = applicationProvider;
    this.routerProvider = routerProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.orderInteractorProvider = orderInteractorProvider;
    this.infoInteractorProvider = infoInteractorProvider;
    this.applicationInteractorProvider = applicationInteractorProvider;
  }

  @Override
  public SplashViewModel get() {
    // The order here must match SplashViewModel's parameters, Application first. The six types are
    // distinct, so a wrong order fails to compile.
    return new SplashViewModel(applicationProvider.get(), routerProvider.get(),
        userInteractorProvider.get(), orderInteractorProvider.get(), infoInteractorProvider.get(),
        applicationInteractorProvider.get());
  }
}

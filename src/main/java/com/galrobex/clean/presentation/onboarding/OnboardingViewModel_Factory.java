/*
 * Dagger factory that builds an OnboardingViewModel on demand. Each get() call reads one Router
 * and one Application from the two stored providers and passes them to a new view model, so every
 * call returns a fresh instance.
 */
package com.galrobex.clean.presentation.onboarding;

import android.app.Application;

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
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  public final Provider<Router> routerProvider;

  /**
   * Filled from an InstanceFactory, so every get() receives the same Application object.
   */
  public final Provider<Application> applicationProvider;

  public OnboardingViewModel_Factory(Provider<Router> routerProvider,
      InstanceFactory<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Arguments are evaluated left to right, so the router provider is queried before the
    // application provider.
    return new OnboardingViewModel(routerProvider.get(), applicationProvider.get());
  }
}

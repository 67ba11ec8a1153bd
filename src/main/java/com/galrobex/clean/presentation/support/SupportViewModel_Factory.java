/*
 * Builds a SupportViewModel on demand from three providers kept in public fields. Each get() call
 * asks every provider for its current value and passes router, interactor and application to the
 * view-model constructor in that order, so every call makes a new view model while the providers
 * decide whether their values are shared.
 */
package com.galrobex.clean.presentation.support;

import android.app.Application;

import com.galrobex.clean.domain.interactors.infoInteractor.InfoInteractor;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  public final Provider<Router> routerProvider;

  public final Provider<InfoInteractor> interactorProvider;

  public final Provider<Application> applicationProvider;

  // The application arrives as an InstanceFactory and is stored in a field typed as a plain
  // Provider, so get() reads it the same way as the other two.
  public SupportViewModel_Factory(Provider<Router> routerProvider,
      Provider<InfoInteractor> interactorProvider, InstanceFactory<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final SupportViewModel get() {
    return new SupportViewModel(routerProvider.get(), interactorProvider.get(), applicationProvider.get());
  }
}

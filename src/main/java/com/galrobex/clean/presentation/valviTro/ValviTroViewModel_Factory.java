/*
 * Dagger factory for ValviTroViewModel that holds four providers: the router, the order and info
 * interactors, and the Application. Their values are passed to the view model in the same order
 * the fields are declared.
 */
package com.galrobex.clean.presentation.valviTro;

import android.app.Application;

import com.galrobex.clean.domain.interactors.infoInteractor.InfoInteractor;
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory: get() builds a new ValviTroViewModel on each call, resolving every dependency
 * at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValviTroViewModel_Factory implements Factory<ValviTroViewModel> {
  public final Provider<Router> routerProvider;

  public final Provider<OrderInteractor> orderInteractorProvider;

  public final Provider<InfoInteractor> infoInteractorProvider;

  public final Provider<Application> applicationProvider;

  /**
   * The application is accepted as an InstanceFactory and stored as a Provider<Application>, so
   * get() reads it like the other providers.
   */
  public ValviTroViewModel_Factory(Provider<Router> routerProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<InfoInteractor> infoInteractorProvider, InstanceFactory applicationProvider) {
    this.routerProvider = routerProvider;
    this.orderInteractorProvider = orderInteractorProvider;
    this.infoInteractorProvider = infoInteractorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ValviTroViewModel get() {
    // An exception from any provider's get() propagates out of this call, and no view model is
    // built.
    return new ValviTroViewModel(routerProvider.get(), orderInteractorProvider.get(), infoInteractorProvider.get(), applicationProvider.get());
  }
}

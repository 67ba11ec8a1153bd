/*
 * Dagger factory for OrderInfoViewModel. Each get() reads the router, order interactor, info
 * interactor and application providers once and passes them straight to a new view model, in the
 * same order as this factory's own constructor.
 */
package com.galrobex.clean.presentation.orderInfo;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderInfoViewModel_Factory implements Factory<OrderInfoViewModel> {
  public final Provider<Router> routerProvider;

  public final Provider<OrderInteractor> orderInteractorProvider;

  public final Provider<InfoInteractor> infoInteractorProvider;

  /**
   * Filled from an InstanceFactory, so every get() receives the same Application object.
   */
  public final Provider<Application> applicationProvider;

  public OrderInfoViewModel_Factory(Provider<Router> routerProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<InfoInteractor> infoInteractorProvider,
      InstanceFactory<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.orderInteractorProvider = orderInteractorProvider;
    this.infoInteractorProvider = infoInteractorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderInfoViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in field order, router
    // first and application last.
    return new OrderInfoViewModel(routerProvider.get(), orderInteractorProvider.get(), infoInteractorProvider.get(), applicationProvider.get());
  }
}

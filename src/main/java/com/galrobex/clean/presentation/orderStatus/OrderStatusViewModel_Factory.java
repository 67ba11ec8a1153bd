/*
 * Dagger factory that builds a new OrderStatusViewModel on each get call, taking the router, order
 * interactor and application from their providers at that moment.
 */
package com.galrobex.clean.presentation.orderStatus;

import android.app.Application;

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
public final class OrderStatusViewModel_Factory implements Factory<OrderStatusViewModel> {
  public final Provider<Router> routerProvider;

  public final Provider<OrderInteractor> interactorProvider;

  public final Provider<Application> applicationProvider;

  /**
   * The application comes in as an InstanceFactory, which wraps one fixed Application object. The
   * router and interactor may be new or shared per call, depending on how their providers are
   * bound.
   */
  public OrderStatusViewModel_Factory(Provider<Router> routerProvider,
      Provider<OrderInteractor> interactorProvider, InstanceFactory<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderStatusViewModel get() {
    // Arguments go in router, interactor, application order to match the view model constructor.
    // Nothing is cached, so each call returns a distinct view model.
    return new OrderStatusViewModel(routerProvider.get(), interactorProvider.get(), applicationProvider.get());
  }
}

/*
 * Dagger factory that creates a new PaymentViewModel on every get call from a router, an order
 * interactor and the application.
 */
package com.galrobex.clean.presentation.paymentWebPage;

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
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  public final Provider<Router> routerProvider;

  public final Provider<OrderInteractor> interactorProvider;

  public final Provider<Application> applicationProvider;

  /**
   * The application provider is an InstanceFactory wrapping one fixed Application. The other two
   * are resolved by whatever bindings supply them.
   */
  public PaymentViewModel_Factory(Provider<Router> routerProvider,
      Provider<OrderInteractor> interactorProvider, InstanceFactory<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Providers are queried in router, interactor, application order, matching the constructor's
    // parameters. Each call yields a distinct view model, with no caching here.
    return new PaymentViewModel(routerProvider.get(), interactorProvider.get(), applicationProvider.get());
  }
}

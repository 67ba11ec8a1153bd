/*
 * Dagger factory that creates a new ProductDetailsViewModel on every get call from a router, an
 * order interactor and the application.
 */
package com.galrobex.clean.presentation.productDetails;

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
public final class ProductDetailsViewModel_Factory implements Factory<ProductDetailsViewModel> {
  public final Provider<Router> routerProvider;

  public final Provider<OrderInteractor> interactorProvider;

  public final Provider<Application> applicationProvider;

  /**
   * The application provider is an InstanceFactory holding one fixed Application. The router and
   * interactor come from their own bindings, which decide whether instances are shared.
   */
  public ProductDetailsViewModel_Factory(Provider<Router> routerProvider,
      Provider<OrderInteractor> interactorProvider, InstanceFactory<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProductDetailsViewModel get() {
    // Providers are queried in router, interactor, application order, matching the constructor.
    // The factory keeps no instance, so every call returns a fresh view model.
    return new ProductDetailsViewModel(routerProvider.get(), interactorProvider.get(), applicationProvider.get());
  }
}

package com.galrobex.clean.presentation.main.rootBasket;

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
public final class RootBasketViewModel_Factory implements Factory<RootBasketViewModel> {


  public final Provider<Router> routerProvider;

  public final Provider<OrderInteractor> orderInteractorProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Application arrives as an InstanceFactory, a fixed instance, while the router and interactor
   * are ordinary providers that may hand out a new object on each call.
   */
  public RootBasketViewModel_Factory(Provider<Router> routerProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      InstanceFactory<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.orderInteractorProvider = orderInteractorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RootBasketViewModel get() {
    // Arguments follow the constructor's declared order; swapping two providers of different types
    // fails to compile, but the order must match if the types ever coincide.
    return new RootBasketViewModel(routerProvider.get(), orderInteractorProvider.get(), applicationProvider.get());
  }
}

/*
 * Dagger factory that creates a new ChooseAirportDeliveryTimeViewModel on each get from five
 * providers: the router, the order, user and info interactors, and the application.
 */
package com.galrobex.clean.presentation.chooseAirportDeliveryTime;

import android.app.Application;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChooseAirportDeliveryTimeViewModel_Factory implements Factory<ChooseAirportDeliveryTimeViewModel> {
  public final Provider<Router> routerProvider;

  public final Provider<OrderInteractor> orderInteractorProvider;

  public final Provider<UserInteractor> userInteractorProvider;

  public final Provider<InfoInteractor> infoInteractorProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Parameters follow field order; the application one is an InstanceFactory, a Provider subtype,
   * so it can sit in the Provider field.
   */
  public ChooseAirportDeliveryTimeViewModel_Factory(Provider<Router> routerProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<InfoInteractor> infoInteractorProvider,
      InstanceFactory<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.orderInteractorProvider = orderInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.infoInteractorProvider = infoInteractorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChooseAirportDeliveryTimeViewModel get() {
    // Every provider is queried once per get, in field order, before the constructor runs; that
    // order matters only if a provider has side effects.
    Router router = routerProvider.get();
    OrderInteractor orderInteractor = orderInteractorProvider.get();
    UserInteractor userInteractor = userInteractorProvider.get();
    InfoInteractor infoInteractor = infoInteractorProvider.get();
    Application application = applicationProvider.get();
    // Arguments go in a different order from the fields: application, info, order, user, then
    // router; the interactor types all differ, so the compiler rejects a swap, but this order must
    // track the constructor.
    return new ChooseAirportDeliveryTimeViewModel(application, infoInteractor, orderInteractor, userInteractor, router);
  }
}

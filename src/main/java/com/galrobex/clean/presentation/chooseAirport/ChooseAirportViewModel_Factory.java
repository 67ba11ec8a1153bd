/*
 * Dagger factory that creates a new ChooseAirportViewModel on each get, reading its router, order
 * interactor, user interactor and application from four providers.
 */
package com.galrobex.clean.presentation.chooseAirport;

import android.app.Application;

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
public final class ChooseAirportViewModel_Factory implements Factory<ChooseAirportViewModel> {
  public final Provider<Router> routerProvider;

  public final Provider<OrderInteractor> orderInteractorProvider;

  public final Provider<UserInteractor> userInteractorProvider;

  public final Provider<Application> applicationProvider;

  /**
   * The application provider comes in as an InstanceFactory, which fits the Provider field because
   * it implements that type.
   */
  public ChooseAirportViewModel_Factory(Provider<Router> routerProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      InstanceFactory<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.orderInteractorProvider = orderInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChooseAirportViewModel get() {
    // Dependencies are read into locals in a fixed order before construction, so each provider is
    // called once per get.
    Router router = routerProvider.get();
    OrderInteractor orderInteractor = orderInteractorProvider.get();
    UserInteractor userInteractor = userInteractorProvider.get();
    Application application = applicationProvider.get();
    // The constructor takes the application first and the router last, the reverse of the field
    // order; keep this mapping if either signature changes.
    return new ChooseAirportViewModel(application, orderInteractor, userInteractor, router);
  }
}

/*
 * Builds a ChooseDeliveryCityViewModel for Dagger from three providers: a Router, an
 * OrderInteractor and the Application. The constructor only stores the providers. Every get() call
 * reads each provider again and constructs a new view model.
 */
package com.galrobex.clean.presentation.chooseCityOrder;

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
public final class ChooseDeliveryCityViewModel_Factory implements Factory<ChooseDeliveryCityViewModel> {
  public final Provider<Router> routerProvider;

  public final Provider<OrderInteractor> interactorProvider;

  public final Provider<Application> applicationProvider;

  /**
   * The application argument has the type InstanceFactory but is stored as a plain Provider field,
   * because get() only needs the Application it returns.
   */
  public ChooseDeliveryCityViewModel_Factory(Provider<Router> routerProvider,
      Provider<OrderInteractor> interactorProvider, InstanceFactory<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChooseDeliveryCityViewModel get() {
    // The arguments go in the view model constructor's order: router, interactor, application.
    return new ChooseDeliveryCityViewModel(routerProvider.get(), interactorProvider.get(), applicationProvider.get());
  }
}

/*
 * Supplies ChooseTeldeLixViewModel instances to Dagger from four providers stored at construction:
 * a router, an order interactor, a user interactor and the Application. Each get() call reads
 * every provider once and builds a new view model.
 */
package com.galrobex.clean.presentation.chooseTeldeLix;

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
public final class ChooseTeldeLixViewModel_Factory implements Factory<ChooseTeldeLixViewModel> {
  public final Provider<Router> routerProvider;

  public final Provider<OrderInteractor> orderInteractorProvider;

  public final Provider<UserInteractor> userInteractorProvider;

  public final Provider<Application> applicationProvider;

  /**
   * The application parameter is typed InstanceFactory and held as a Provider, because only its
   * get() is used.
   */
  public ChooseTeldeLixViewModel_Factory(Provider<Router> routerProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      InstanceFactory<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.orderInteractorProvider = orderInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChooseTeldeLixViewModel get() {
    // Each dependency is fetched into a local variable first, so the providers are called in field
    // order even though the view model takes its arguments in a different order.
    Router router = routerProvider.get();
    OrderInteractor orderInteractor = orderInteractorProvider.get();
    UserInteractor userInteractor = userInteractorProvider.get();
    Application application = applicationProvider.get();
    // The constructor takes the application first and the router last, with the order and user
    // interactors between them.
    return new ChooseTeldeLixViewModel(application, orderInteractor, userInteractor, router);
  }
}
